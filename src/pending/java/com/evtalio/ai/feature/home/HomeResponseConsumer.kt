package com.evtalio.ai.feature.home

import com.zaldalor.businessbase.data.bean.ApiResponse

class HomeResponseConsumer(val viewModel: HomeVM) : mc.g_2<ApiResponse> {
    override fun accept(resp: ApiResponse) {
        // requireSuccess unwraps the response before it is stored in recordListState.
        viewModel.recordListState.update(resp.requireSuccess())
    }
}
