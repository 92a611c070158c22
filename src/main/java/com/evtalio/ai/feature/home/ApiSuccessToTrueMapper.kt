package com.evtalio.ai.feature.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.IFoodApi
import io.reactivex.rxjava3.functions.Function

/**
 * Always maps to true; the response body itself goes into recordCalendar.
 */
class ApiSuccessToTrueMapper(val viewModel: HomeVM) : Function<ApiResponse<IFoodApi.RecordCalendar>, Boolean> {
    override fun apply(it: ApiResponse<IFoodApi.RecordCalendar>): Boolean {
        // requireSuccess unwraps the response before it reaches recordCalendar.
        viewModel.recordCalendar.update(it.requireSuccess())
        return true
    }
}
