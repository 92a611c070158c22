/*
 * Maps a record-calendar response to Unit and stores its successful body in the view model's
 * recordCalendar state.
 */
package com.evtalio.ai.feature.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.IFoodApi
import io.reactivex.rxjava3.functions.Function

class RequireSuccessMapper(vm: HomeVM) : Function<ApiResponse<IFoodApi.RecordCalendar>, Unit> {
    private val vm: HomeVM = vm

    override fun apply(t: ApiResponse<IFoodApi.RecordCalendar>) {
        this.vm.recordCalendar.update(t.requireSuccess())
    }
}
