/*
 * Maps a response to Unit, writing its requireSuccess result into the view model's errorState as a
 * side effect.
 */
package com.evtalio.ai.feature.home.old

import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.functions.Function

class ResponseToUnitMapper(val vm: HomeVMOld) : Function<ApiResponse<*>, Unit> {
    override fun apply(response: ApiResponse<*>) {
        vm.errorState.update(response.requireSuccess())
    }
}
