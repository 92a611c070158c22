/*
 * Unwraps a response with requireSuccess and stores the result in the view model's
 * dailyRecordState, as loadDailyRecords expects.
 */
package com.evtalio.ai.feature.home.old

import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.functions.Consumer

class ResponseStateSetter(val vm: HomeVMOld) : Consumer<ApiResponse<*>> {
    override fun accept(response: ApiResponse<*>) {
        vm.dailyRecordState.update(response.requireSuccess())
    }
}
