/*
 * Callbacks for the login screen: start WeChat login through the injected handler, report success
 * and close, or finish a context's activity.
 */
package com.evtalio.ai.feature.user

import android.app.Activity
import android.content.Context
import com.evtalio.ai.base.finishActivity

internal fun WechatLoginAction(activity: PhoneLoginActivity): () -> Unit = {
    activity.wechatLoginUsecase.loginByWechat(activity, activity.wechatLoginLauncher, PhoneBindAction(activity))
}

internal fun PhoneBindAction(activity: PhoneLoginActivity): () -> Unit = {
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
}

internal fun FinishAction(context: Context): () -> Unit = {
    context.finishActivity()
}
