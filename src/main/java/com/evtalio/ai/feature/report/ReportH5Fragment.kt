/*
 * Shows the weekly diet report web page inside the in-app web fragment, writing its URL and title
 * options into the arguments before calling the parent onCreate. On every resume after the first,
 * it compares the signed-in user id with the one stored last time. A changed id triggers a hard
 * page reload; otherwise, and on the first resume, the page's reloadPageRequest script function is
 * called to refresh it.
 */
package com.evtalio.ai.feature.report

import android.os.Bundle
import android.util.Log
import app.core2.ApiUrlUtils
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.web.InternalH5Fragment

class ReportH5Fragment: InternalH5Fragment() {
    /**
     * Stays null until the first resume, so the first resume never forces a hard reload.
     */
    private var lastUserId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Creates a bundle when the fragment was built without arguments, so the options below
        // have somewhere to go.
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.apply {
            putString("web_url", ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/report/week"))
            putBoolean("no_title", false)
            putBoolean("can_back", false)
            putBoolean("no_title_bar", false)
            putString("title", "膳食报告")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A different signed-in user needs a full page reload
        if (lastUserId != null) {
            val userID = AppVmHolder.getAppVm().getUserInfoLiveData().value?:createEmptyUserInfo()
            if (lastUserId != userID.userId){
                // Stores the new id so that a later resume with the same user takes the lighter
                // refresh path.
                lastUserId = (AppVmHolder.getAppVm().getUserInfoLiveData().value?:createEmptyUserInfo()).userId
                val url = "javascript:location.reload(true)"
                Log.i("test", "loadUrl called with: $url")
                agentWeb?.webCreator?.webView?.loadUrl(url)
                return
            }
        }
        // Reached on the first resume or for an unchanged user; a missing user falls back to the
        // id of an empty user info.
        lastUserId = (AppVmHolder.getAppVm().getUserInfoLiveData().value?:createEmptyUserInfo()).userId
        // The callback is empty, so the script's return value is ignored.
        agentWeb?.webCreator?.webView?.evaluateJavascript("javascript:reloadPageRequest()") { }

    }
}
