package com.evtalio.ai.diet

import com.evtalio.ai.AnalysisApiHolder
import com.evtalio.ai.data.CustomizedSubmitRequestBody

class CustomizedRecipesChangedVM : CustomizedRecipesVM() {

    /**
     * Sends the changed meal habits; the caller's request handles the answer.
     */
    suspend fun updateMealHabit(body: CustomizedSubmitRequestBody) =
        AnalysisApiHolder.getApi().updateMealHabit(body)
}
