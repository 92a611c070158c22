/*
 * Shows a full-screen banner image passed as the "image" intent extra, with a top spacer sized to
 * clear the status bar or notch and a back button. The activity closes itself when no URL is given
 * or the image fails to load.
 */
package com.evtalio.ai.home

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.BannerGuidePageActivityBinding
import com.evtalio.ai.web.CollectionsOverflow
import app.core2.StatusBarUtils
import systembar.SystemBarManager

class BannerGuidePageActivity : BaseActivity<BaseVM, BannerGuidePageActivityBinding>() {
    override fun observeLoadingChange(bundle: Bundle?) {
        super.observeLoadingChange(bundle)
        StatusBarUtils.setLightStatusBar(this)
        val imageUrl = intent?.getStringExtra("image")
        if (!imageUrl.isNullOrEmpty()) {
            val layoutParams = mDatabind.statueView.layoutParams as ViewGroup.MarginLayoutParams
            val barManager = SystemBarManager.getInstance()
            // The notch helper may not exist yet, so it is initialised before its height is read.
            if (barManager.notchScreen == null) {
                barManager.initNotchScreen()
            }
            // notch height, 0 when the device has no notch support
            val topHeight = barManager.notchScreen?.getNotchHeight(window) ?: 0
            val windowHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
            // The spacer takes the taller of the two heights. For example, a notch of 80 px and a
            // status bar of 72 px give a height of 80.
            if (topHeight >= windowHeight) {
                layoutParams.height = topHeight
            } else {
                layoutParams.height = windowHeight
            }
            mDatabind.statueView.layoutParams = layoutParams
            mDatabind.ivBack.clickNoRepeat {
                finish()
            }
            mDatabind.ivSaveBanner.isVisible = false
            // Coil loads the URL asynchronously, and the listener overrides only onError. A
            // successful load just shows the image, while a failed one finishes the activity.
            mDatabind.ivBanner.load(imageUrl) {
                listener(object : ImageRequest.Listener {
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        finish()
                    }
                })
            }
        } else {
            finish()
        }
    }
}
