/*
 * Starts result polling from inside the submit stream, using the id the server returned, once
 * requireSuccess is past. The response then goes on unchanged to SubmitFoodDescConsumer. Anything
 * thrown here goes to the submit's error consumer.
 */
package com.evtalio.ai.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.IFoodApi
import io.reactivex.rxjava3.functions.Function

class SubmitFoodDescMapper(
    private val presenter: FoodAnalysisController,
    private val composeContext: RecordFlags,
    private val successCallback: Function1<IFoodApi.SimpleAnalysis, Any?>,
    private val saveCallback: Function1<Boolean, Any?>,
    private val toaster: Function1<String, Any?>
) : Function<ApiResponse<IFoodApi.SubmitFoodDescResp>, ApiResponse<IFoodApi.SubmitFoodDescResp>> {
    override fun apply(p1: ApiResponse<IFoodApi.SubmitFoodDescResp>): ApiResponse<IFoodApi.SubmitFoodDescResp> {
        p1.requireSuccess()
        presenter.startRepeatCheck(composeContext, successCallback, saveCallback, p1.data!!.id, toaster)
        return p1
    }
}
