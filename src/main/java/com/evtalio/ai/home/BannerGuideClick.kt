package com.evtalio.ai.home

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.d_2

class BannerGuideClick(private val newcomerPageUrl: String) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val intent = Intent(d_2.h(), BannerGuidePageActivity::class.java)
        // The guide page URL is passed under the extra key "image".
        intent.putExtra("image", newcomerPageUrl)
        d_2.D(intent)
    }
}
