package com.evtalio.ai.feature.main

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * Opens the main page from elsewhere (log-in done, the web page's "back to the app index").
 */
object MainNavigator {
    @JvmField
    val onPublishError = ErrorLogConsumer.logger

    @JvmField
    val onReportError = ErrorLogConsumer.loggerFallback

    fun openMain() {
        ActivityUtils.startActivity(Intent(Utils.getApp(), MainActivity::class.java))
    }

    // MainActivity is singleTask: an open one gets the "index" extra in onNewIntent and shows the home tab.
    fun backToMain() {
        ActivityUtils.startActivity(
            Intent(Utils.getApp(), MainActivity::class.java).putExtra("index", MainActivity.HOME_TAB_INDEX)
        )
    }
}
