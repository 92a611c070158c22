/*
 * Hosts the SMS verification screen, set up by an account info and a scene read from the launching
 * intent. A missing or negative scene cancels the screen at once. Otherwise the Compose content
 * holds a resend countdown starting at 60 and an error message. It builds a PhoneBindSubmitHandler
 * and a SendSmsAction from the scene, view model and account info. The submit handler reports back
 * through a callback: null finishes with RESULT_OK, and any other value is shown as the error
 * hint.
 */
package com.evtalio.ai.feature.user.feature.bind_verify

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.webconfig.WebConfigHolder
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.th.android.comm.util.StatusBarStyle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import ui.statusbar.FullscreenStatus

@FullscreenStatus(statusBarStyle = StatusBarStyle.DARK)
@AndroidEntryPoint
class PhoneVerifyBySmsActivity : Hilt_PhoneVerifyBySmsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is nullable, so a missing extra gives null and the phone number shown below
        // falls back to an empty string.
        val accountInfo = intent.getSerializableExtra("extra_account_info") as AccountInfo?
        val scene = intent.getIntExtra("extra_scene", -1)
        WebConfigHolder.config.g("scene: $scene")
        // getIntExtra returns the default -1 when the extra is absent, so this branch also covers
        // a missing scene.
        if (scene < 0) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            // finish() does not return from onCreate, so this logging still runs after the cancel.
            WebConfigHolder.config.d("why has no scene?")
        } else {
            setContent {
                val countDown = remember { mutableIntStateOf(60) }
                val errorMessage = remember {
                    mutableStateOf("")
                }
                // Resend countdown: ticks down once per second until it reaches zero
                LaunchedEffect(countDown.intValue > 0) {
                    while (countDown.intValue > 0) {
                        delay(1000)
                        countDown.intValue = countDown.intValue - 1
                    }
                }
                // The error value decides the outcome: null means success and closes the screen,
                // while a string stays on screen as the hint.
                val handler: (String?) -> Unit = { error ->
                    if (error == null) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        errorMessage.value = error
                    }
                }
                val vm = hiltViewModel<PhoneVerifyBySmsVM>()
                val submitHandler = remember(scene, vm, accountInfo, handler) {
                    PhoneBindSubmitHandler(
                        scene,
                        vm,
                        accountInfo,
                        handler
                    )
                }
                val phoneNumber = accountInfo?.phoneNumber ?: ""
                // countDown is passed in but is not a key; it is the same remembered state object,
                // so the action can change the timer that the effect reads.
                val sendSmsAction = remember(scene, vm, phoneNumber, accountInfo) {
                    SendSmsAction(
                        scene,
                        vm,
                        phoneNumber,
                        accountInfo,
                        countDown
                    )
                }
                // Reading countDown.intValue here makes the screen recompose on every tick.
                PhoneVerifyBySms(
                    phone = phoneNumber,
                    onSmsComplete = submitHandler,
                    onReGetClick = { sendSmsAction.invoke() },
                    countdownS = countDown.intValue,
                    errorHint = errorMessage.value
                )
            }
        }
    }
}
