/*
 * Stores the new record id on the controller; it runs after SubmitFoodDescMapper, so polling has
 * already started with that id.
 */
package com.evtalio.ai.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.IFoodApi
import io.reactivex.rxjava3.functions.Consumer

class SubmitFoodDescConsumer(
    private val presenter: FoodAnalysisController
) : Consumer<ApiResponse<IFoodApi.SubmitFoodDescResp>> {
    override fun accept(it: ApiResponse<IFoodApi.SubmitFoodDescResp>) {
        presenter.recordId = it.data!!.id
    }
}
