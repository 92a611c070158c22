/*
 * Routes UserBindPhoneNumberActivity events by caseIndex: a click goes back, and a Boolean result
 * hides the loading and finishes. Any other index, given a String, only hides the loading, so the
 * user stays on the page.
 */
package com.evtalio.ai.feature.login

import android.view.View

/**
 * 绑定手机号码页 回调
 */
class BindPhoneNumberCallback(
    private val activity: UserBindPhoneNumberActivity,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                p1 as View
                activity.onBackPressed()
            }
            1 -> {
                p1 as Boolean?
                activity.dismissLoading()
                activity.finish()
            }
            else -> {
                p1 as String?
                activity.dismissLoading()
            }
        }
    }
}
