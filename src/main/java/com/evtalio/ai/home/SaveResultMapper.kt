/*
 * After a save succeeds, takes the meal time id from the response and switches the caller's stream
 * to RecordVM.querySaveResult; a null data throws at the !!.
 */
package com.evtalio.ai.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.IFoodApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class SaveResultMapper(
    private val recordVM: RecordVM
) : Function<ApiResponse<IFoodApi.SaveSimpleAnalysisResult>, Observable<Boolean>> {
    override fun apply(p1: ApiResponse<IFoodApi.SaveSimpleAnalysisResult>): Observable<Boolean> {
        p1.requireSuccess()
        val mealTimeId = p1.data!!.mealTimeId
        return recordVM.querySaveResult(mealTimeId, recordVM.composeContext)
    }
}
