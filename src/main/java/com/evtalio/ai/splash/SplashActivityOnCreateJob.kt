/*
 * Picks the first splash step when invoked. Without protocol agreement it raises the dialog flag.
 * With agreement and showGuide false, it starts the SDKs and opens the main screen. Otherwise it
 * does nothing.
 */
package com.evtalio.ai.splash

import androidx.compose.runtime.MutableState
import app.core2.UserCache

class SplashActivityOnCreateJob(
    private val showAgreePrivacyDialog: MutableState<Boolean>,
    private val showGuide: Boolean,
    private val activity: SplashActivity
) {
    suspend operator fun invoke() {
        // 未同意隐私协议时弹出协议框；已同意且无需展示引导页时直接初始化并进入主页
        if (!UserCache.getMmkv().isProtocolAgreed()) {
            showAgreePrivacyDialog.value = true
        } else {
            if (!showGuide) {
                activity.initSdkAndOpenMain()
            }
        }
    }
}
