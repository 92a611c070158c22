/*
 * Runs one of two login follow-ups on caseIndex; accountInfo holds a LoginLoadingActivity for case
 * 0 and a nullable AccountInfo otherwise. Case 0 closes the one-login auth page and the activity.
 * The other case spreads the login state, true exactly when accountInfo is non-null, to the event
 * LiveData, the user store and the app view model.
 */
package com.evtalio.ai.feature.login

import com.geetest.onelogin.OneLoginHelper
import com.zaldalor.businessbase.base.EventVMHolder
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.event.LoginStatueEvent
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.AIApplication
import com.evtalio.ai.AppComponent
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.Marker
import com.evtalio.ai.feature.user.UserApiRepository
import dagger.hilt.EntryPoints
import com.blankj.utilcode.util.ActivityUtils
import com.evtalio.ai.feature.user.feature.complete.CompleteStep1Activity

/**
 * 登录相关回调
 */
class LoginCallbackRunnable(
    private val accountInfo: Any?,
    private val caseIndex: Int
) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                val activity = accountInfo as LoginLoadingActivity
                "onGetPhoneNumberFailed finish ".logI()
                OneLoginHelper.with().dismissAuthActivity()
                activity.finish()
            }
            else -> {
                // A null AccountInfo means logged out, and the nullable cast lets null through.
                accountInfo as AccountInfo?
                (EventVMHolder.getEventVM().loginStatueEvent.value as UnPeekLiveData<LoginStatueEvent>)
                    .postValue(LoginStatueEvent(accountInfo != null))
                // The !! throws if the application instance is not yet set.
                val application = AIApplication.instance!!
                ((EntryPoints.get(application, Marker::class.java) as AppComponent)
                    .chatApiLazy.get() as UserApiRepository)
                    .userStore.update(accountInfo != null)
                AppVmHolder.getAppVm().updateLoginState(accountInfo != null)
                // A new user completes the profile first.
                if (accountInfo?.isNewUser() == true) ActivityUtils.startActivity(CompleteStep1Activity::class.java)
            }
        }

    }
}
