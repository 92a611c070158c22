/*
 * Sends updated meal habits. On success it runs the callback and then starts the inherited
 * pollingCustomizedResult. On failure it shows the error text, or a fixed message when errorLog is
 * null.
 */
package com.evtalio.ai.diet

import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.ApiProvider
import com.evtalio.ai.data.CustomizedSubmitRequestBody
import com.blankj.utilcode.util.ToastUtils

class CustomizedRecipesChangedViewModel : CustomizedRecipesViewModel() {
    fun updateMealHabit(body: CustomizedSubmitRequestBody, callback: () -> Unit) {
        this.request({
            ApiProvider.apiService().updateMealHabit(body)
        }, {
            callback.invoke()
            //轮询获取定制结果
            pollingCustomizedResult()
        }, {
            ToastUtils.showShort(it.errorLog ?: "饮食偏好更新失败")
        })
    }
}
