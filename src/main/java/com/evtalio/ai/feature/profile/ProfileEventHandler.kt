package com.evtalio.ai.feature.profile

import com.blankj.utilcode.util.ToastUtils

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.zaldalor.businessbase.data.bean.UserInfo
import io.reactivex.rxjava3.functions.Consumer

/**
 * Callbacks of the profile screen, picked by [kind]: 0 refreshes the user info on resume,
 * 1 replaces the edited user info, anything else handles the result of saving.
 */
class ProfileEventHandler(private val activity: MyProfileActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 0) {
            // Kind 0 must receive the resume scope; any other value throws ClassCastException.
            val scope = value as LifecycleResumePauseEffectScope
            val viewModel = activity.viewModel
            // This runs on every resume, so coming back to this screen reloads the user info.
            val disposable = UserInfoConsumer.fetchUserInfo().subscribe(Consumer { viewModel.userInfo.value = it }, UserInfoConsumer.refreshErrorHandler)
            // release the pending fetch when paused or disposed
            return scope.onPauseOrDispose { disposable.dispose() }
        }
        if (kind == 1) {
            activity.viewModel.userInfo.value = value as UserInfo
            return Unit
        }
        // A non-Boolean value throws here; the screen closes only when the result is true.
        if (value as Boolean) {
            ToastUtils.showShort("保存成功")
            activity.finish()
        } else {
            ToastUtils.showShort("保存失败")
        }
        return Unit
    }
}
