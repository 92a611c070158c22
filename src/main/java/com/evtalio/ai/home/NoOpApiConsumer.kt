/*
 * Discards each polling response; FoodAnalysisController uses it as onNext because
 * SimpleAnalysisMapper has already handled the response.
 */
package com.evtalio.ai.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.IFoodApi
import io.reactivex.rxjava3.functions.Consumer

class NoOpApiConsumer : Consumer<ApiResponse<IFoodApi.SimpleAnalysis>> {
    override fun accept(p1: ApiResponse<IFoodApi.SimpleAnalysis>) {}

    companion object {
        @JvmField
        val instance = NoOpApiConsumer()
    }
}
