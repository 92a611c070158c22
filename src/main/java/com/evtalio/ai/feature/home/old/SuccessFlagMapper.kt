/*
 * Writes a response's requireSuccess result into errorState, then maps to true; if requireSuccess
 * throws, no value is emitted.
 */
package com.evtalio.ai.feature.home.old

import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.functions.Function

class SuccessFlagMapper(val vm: HomeVMOld) : Function<ApiResponse<Any?>, Boolean> {
    override fun apply(response: ApiResponse<Any?>): Boolean {
        vm.errorState.update(response.requireSuccess())
        return true
    }
}
