package com.evtalio.ai.diet

import com.blankj.utilcode.util.g0_2
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.ApiProvider
import com.evtalio.ai.data.CustomizedSubmitRequestBody

class CustomizedRecipesChangedViewModel : CustomizedRecipesViewModel() {
    fun updateMealHabit(body: CustomizedSubmitRequestBody, callback: () -> Unit) {
        this.request({
            ApiProvider.apiService().updateMealHabit(body)
        }, {
            // The callback runs first, then polling for the customized result starts.
            callback.invoke()
            //轮询获取定制结果
            pollingCustomizedResult()
        }, {
            // Falls back to a fixed message when errorLog is null.
            g0_2.a(it.errorLog ?: "饮食偏好更新失败")
        })
    }
}
