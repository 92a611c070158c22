package com.evtalio.ai.diet

import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.AnalysisApiHolder
import com.evtalio.ai.data.CustomizedSubmitRequestBody

class CustomizedRecipesChangedVM : CustomizedRecipesVM() {

    /**
     * No failure handler is given, so an error leaves resultLiveData2 unchanged and the page open.
     */
    fun updateMealHabit(body: CustomizedSubmitRequestBody) {
        request({
            AnalysisApiHolder.getAnalysisApi().updateMealHabit(body)
        }, {
            resultLiveData2.value = it
        })
    }
}
