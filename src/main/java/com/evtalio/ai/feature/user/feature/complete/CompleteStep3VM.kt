/*
 * View model for the third step. refresh loads the theme list into the themes LiveData, and submit
 * sends the collected profile fields to the user API. submit returns the observable from
 * runOnIoObservableLazy, so the caller decides how to subscribe and handle the outcome.
 */
package com.evtalio.ai.feature.user.feature.complete

import androidx.lifecycle.MutableLiveData
import com.zaldalor.businessbase.data.bean.CompleteUserParam
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.base.runOnIoObservableLazy
import com.evtalio.ai.feature.login.UserApiServiceProvider
import com.evtalio.ai.feature.profile.UserInfoConsumer
import com.evtalio.ai.feature.theme.data.Theme
import com.evtalio.ai.feature.theme.data.ThemeApiServiceFactory
import com.evtalio.ai.feature.theme.data.ThemeListData

class CompleteStep3VM(private val profileRepository: UserInfoConsumer) : BaseVM() {
    /**
     * Starts as an empty list, so observers get a non-null value before the first refresh
     * finishes.
     */
    val themes = MutableLiveData<List<Theme>>(emptyList())

    fun refresh() {
        // The response is cast to ThemeListData; the empty error handler means a failure leaves
        // themes at its previous value.
        runOnIoObservableLazy { ThemeApiServiceFactory.instance().getThemeList() }
            .subscribe({ themes.value = (it as ThemeListData).themeItemList }, { })
    }

    fun submit(userInfo: UserInfo) = runOnIoObservableLazy {
        // Only birthDate, sex, height, weight and themeId are copied into CompleteUserParam; no
        // other UserInfo fields are sent.
        UserApiServiceProvider.getUserApi().completeUserInfo(
            CompleteUserParam(
                birthDate = userInfo.birthDate,
                sex = userInfo.sex,
                height = userInfo.height,
                weight = userInfo.weight,
                themeId = userInfo.themeId
            )
        )
    }
}
