/*
 * Handles LoginActivity events by caseIndex: 0 treats p1 as a clicked View and goes back, 1 hides
 * loading and finishes after a Boolean result, and other indexes only hide loading for a String.
 */
package com.evtalio.ai.feature.login

import android.view.View

/**
 * 登录页 回调
 */
class LoginActivityCallback(
    private val activity: LoginActivity,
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
