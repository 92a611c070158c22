/*
 * Bridges two callbacks for the loading screen: the result of a launched activity, and the SDK's
 * request to confirm privacy terms before quick login. The activity result is copied onto the
 * screen. The quick-login request is answered only after the user agrees in AgreementDialog.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ActivityUtils

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.OneLoginAuthCallback
import com.geetest.onelogin.listener.OneLoginAuthListener
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataManager

class LoginLoadingCallbacks(
    private val activity: LoginLoadingActivity
) : ActivityResultCallback<ActivityResult>, OneLoginAuthListener {
    override fun onActivityResult(result: ActivityResult) {
        // The result code is always forwarded, but the screen finishes only on RESULT_OK; a cancel
        // leaves it open.
        activity.setResult(result.resultCode)
        if (result.resultCode == Activity.RESULT_OK) {
            activity.finish()
        }
    }

    override fun onOLAuthListener(
        context: Context,
        callback: OneLoginAuthCallback
    ) {
        DataManager.addItem(DataManagementItemParam("LoginPage_ClickQuickLogin", LoginHelper.pageSource))
        // Agreeing tells the SDK to continue. If there is no top activity, the dialog is not shown
        // and the callback is never called.
        val agreeClickListener = {
            callback.onOLAuthCallback(true)
        }
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            val operatorType = OneLoginHelper.with().getCurrentNetworkInfo(topActivity).optInt("operatorType")
            val agreementDialog=AgreementDialog(topActivity,operatorType)
            agreementDialog.agreeListener=agreeClickListener
            agreementDialog.show()
        }

    }
}
