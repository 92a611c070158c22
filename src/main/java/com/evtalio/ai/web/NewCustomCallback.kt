package com.evtalio.ai.web

import android.content.Intent
import com.blankj.utilcode.util.d_2
import com.zaldalor.businessbase.R
import com.evtalio.ai.diet.CustomizedRecipesActivity
import kotlin.jvm.internal.Lambda

object NewCustomCallback : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        val isFirst = p1 as Boolean
        val intent = Intent(d_2.h(), CustomizedRecipesActivity::class.java)
        intent.putExtra("isFirst", isFirst)
        d_2.D(intent)
        d_2.r().overridePendingTransition(R.anim.slide_up, 0)
        return Unit
    }
}
