/*
 * Click handler that opens BannerGuidePageActivity and passes the newcomer page URL as its "image"
 * extra, so that page can show it.
 */
package com.evtalio.ai.home

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
class BannerGuideClick(private val newcomerPageUrl: String) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val intent = Intent(Utils.getApp(), BannerGuidePageActivity::class.java)
        intent.putExtra("image", newcomerPageUrl)
        ActivityUtils.startActivity(intent)
    }
}
