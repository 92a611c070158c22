package com.evtalio.ai.feature.home

import com.zaldalor.businessbase.data.bean.ApiResponse

/**
 * Always maps to true; the response body itself goes into analysisState.
 */
class ApiSuccessToTrueMapper(val viewModel: HomeVM) : mc.o<ApiResponse, Boolean> {
    override fun apply(it: ApiResponse): Boolean {
        // requireSuccess unwraps the response before it reaches analysisState.
        viewModel.analysisState.update(it.requireSuccess())
        return true
    }
}
