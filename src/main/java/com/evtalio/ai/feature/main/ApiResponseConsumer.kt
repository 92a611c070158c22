/*
 * Rx consumer that unwraps a customized analysis response with requireSuccess and pushes the
 * resulting bean, which may be null, into MainVM.resultState.
 */
package com.evtalio.ai.feature.main

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import io.reactivex.rxjava3.functions.Consumer

class ApiResponseConsumer(val vm: MainVM) : Consumer<ApiResponse<CustomizedAnalysisResultBean?>> {
    override fun accept(response: ApiResponse<CustomizedAnalysisResultBean?>) {
        val resultBean = response.requireSuccess()
        vm.resultState.update(resultBean)
    }
}
