/*
 * Mine-screen view model that holds share info, loading and error state, each as a LiveValue whose
 * LiveData is exposed to observers. syncConfigGlobal either fetches the global config, handing the
 * result to MineBindResultConsumer on the main thread and logging failures, or only clears the
 * loading flag. logout ends the chat SDK session where it can, then performs the server logout and
 * returns its response. MineViewModelAction drives these methods by selector.
 */
package com.evtalio.ai.feature.mine

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.hyphenate.chat.EMClient
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.feature.global.GlobalApiDelegate
import com.evtalio.ai.feature.login.UserApiServiceProvider
import com.evtalio.ai.feature.user.UserApiRepository
import com.evtalio.ai.feature.vip.ShareInfo
import com.evtalio.ai.feature.vip.VipApiDelegate
import app.config.LiveValue
import com.zaldalor.businessbase.data.bean.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.push.repository.PushRepository
import app.webconfig.WebConfigHolder
import wxpay.WxPayClient

@HiltViewModel
class MineVM @Inject constructor(
    val userRepo: UserApiRepository,
    val configRepo: GlobalApiDelegate,
    val vipRepo: VipApiDelegate,
    val pushRepo: PushRepository,
    val wechatRepo: WxPayClient
) : BaseVM() {
    /**
     * MineViewModelAction resets this to ShareInfo.EMPTY whenever the user is not logged in.
     */
    val shareInfoState = LiveValue(ShareInfo.EMPTY)
    val shareInfoData = shareInfoState.liveData

    val loadingState = LiveValue(false)
    val loadingData = loadingState.liveData

    val errorState = LiveValue<Any?>(null)
    val errorData = errorState.liveData

    fun syncConfigGlobal(requestNow: Boolean) {
        if (requestNow) {
            configRepo.getConfigGlobal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    MineBindResultConsumer(this),
                    MineResultCallbacks.LOG_CONFIG_ERROR
                )
        } else {
            loadingState.update(false)
        }
    }

    suspend fun logout(): ApiResponse<Any> {
        try {
            // The chat SDK logout runs only when push is available and the SDK is initialised. Any
            // exception is logged and swallowed, so the server logout below still runs.
            if (pushRepo.isPushAvailable && EMClient.getInstance().isSdkInited) {
                EMClient.getInstance().logout(true)
            }
        } catch (e: Exception) {
            WebConfigHolder.config.e(e)
        }
        return UserApiServiceProvider.getUserApi().logout()
    }
}
