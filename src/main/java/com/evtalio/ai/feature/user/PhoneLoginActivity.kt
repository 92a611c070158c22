/*
 * Hosts the login screen by rendering the Compose PhoneLogin UI. It passes in whether WeChat is
 * installed, two agreement URLs, and two callbacks: one sends an SMS code and one starts WeChat
 * login. Both launchers pass the child's result code on to this activity's caller and close the
 * screen on success, so a finished login reaches the caller.
 */
package com.evtalio.ai.feature.user

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.core2.ApiUrlUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.th.android.comm.util.StatusBarStyle
import dagger.hilt.android.AndroidEntryPoint
import app.task.dispatch.TaskHandler
import javax.inject.Inject
import ui.statusbar.FullscreenStatus

@FullscreenStatus(statusBarStyle = StatusBarStyle.DARK)
@AndroidEntryPoint
class PhoneLoginActivity : Hilt_PhoneLoginActivity() {

    @Inject
    lateinit var wechatLoginUsecase: TaskHandler

    /**
     * Registered as a field so registration happens before the activity starts, as the result API
     * requires.
     */
    val wechatLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode)
        if (it.resultCode == RESULT_OK) {
            finish()
        }
    }

    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode)
        if (it.resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val vm = hiltViewModel<PhoneLoginVM>()
            // remember keeps each callback object the same across recompositions while its keys
            // stay unchanged.
            PhoneLogin(
                vm.wechatRepo.wxApi.isWXAppInstalled,
                ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/agreement/user"),
                ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/agreement/privacy"),
                remember(vm, this) { PhoneLoginLambda(vm, this) },
                remember(this) { WechatLoginAction(this) }
            )
        }
    }
}
