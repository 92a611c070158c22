/*
 * View model built on UploadPdfVM that requests health tag groups as soon as initViewModel runs.
 * It publishes them on healthTagLiveData. The error callback is empty, so a failed request leaves
 * the LiveData unset.
 */
package com.evtalio.ai.feature.login

import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData

class CreateProfileVM : UploadPdfVM() {
    val healthTagLiveData by lazy { UnPeekLiveData<List<HealthTagGroupBean>>() }
    private val mealHabitLiveData by lazy { UnPeekLiveData<MealHabitBean>() }
    private val saveAccountParam by lazy { SaveAccountParam() }

    override fun initViewModel() {
        super.initViewModel()
        request({ UserApiServiceProvider.getUserApi().getHealthTag() }, { healthTagLiveData.value = it }, { })
    }
}
