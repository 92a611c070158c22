/*
 * Opens CustomizedRecipesActivity with an isFirst flag taken from the single argument, then gives
 * the new screen a slide-up entry over the top activity.
 */
package com.evtalio.ai.web

import android.content.Intent
import com.zaldalor.businessbase.R
import com.evtalio.ai.diet.CustomizedRecipesActivity
import kotlin.jvm.internal.Lambda
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

object NewCustomCallback : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        // A null or non-Boolean argument makes this cast throw before anything opens.
        val isFirst = p1 as Boolean
        val intent = Intent(Utils.getApp(), CustomizedRecipesActivity::class.java)
        intent.putExtra("isFirst", isFirst)
        ActivityUtils.startActivity(intent)
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0)
        return Unit
    }
}
