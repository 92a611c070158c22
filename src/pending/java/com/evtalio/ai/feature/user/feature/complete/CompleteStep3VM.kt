package com.evtalio.ai.feature.user.feature.complete

import androidx.lifecycle.MutableLiveData
import com.zaldalor.businessbase.data.bean.CompleteUserParam
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.base.runOnIoObservableLazy
import com.evtalio.ai.feature.login.UserApiServiceProvider
import com.evtalio.ai.feature.profile.UserInfoConsumer
import services.themeApiService

class CompleteStep3VM(private val profileRepository: UserInfoConsumer) : BaseVM() {
    val themes = MutableLiveData<List<ThemeResponse>>(emptyList())

    /**
     * Errors are dropped, so on failure themes keeps its last value, which starts as an empty
     * list.
     */
    fun refresh() {
        runOnIoObservableLazy { themeApiService.getThemeList() }
            .subscribe({ themes.value = it }, { })
    }

    /**
     * Only birth date, sex, height, weight and theme id are copied into the request.
     */
    fun submit(userInfo: UserInfo) = runOnIoObservableLazy {
        UserApiServiceProvider.get().completeUserInfo(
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
