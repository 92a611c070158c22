package com.evtalio.ai.feature.mine

import com.zaldalor.businessbase.data.bean.ApiResponse
import app.functional.g_2

class MineBindResultConsumer(val viewModel: MineVM) : g_2 {
    /**
     * Input that is not an ApiResponse throws ClassCastException.
     */
    override fun accept(t: Any) {
        val response = t as ApiResponse<Boolean>
        viewModel.errorState.update(response.requireSuccess())
        viewModel.loadingState.update(true)
    }
}
