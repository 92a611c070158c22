/*
 * Writes the daily record list unwrapped by requireSuccess into viewModel.recordListState, acting
 * as an RxJava subscribe consumer.
 */
package com.evtalio.ai.feature.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.IFoodApi
import io.reactivex.rxjava3.functions.Consumer

class HomeResponseConsumer(val viewModel: HomeVM) : Consumer<ApiResponse<IFoodApi.DailyRecordList>> {
    override fun accept(resp: ApiResponse<IFoodApi.DailyRecordList>) {
        viewModel.recordListState.update(resp.requireSuccess())
    }
}
