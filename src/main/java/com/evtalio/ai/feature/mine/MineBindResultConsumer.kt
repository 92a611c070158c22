/*
 * Rx consumer that casts each result to ApiResponse<Boolean>, feeds requireSuccess()'s value into
 * errorState, then sets loadingState to true.
 */
package com.evtalio.ai.feature.mine

import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.functions.Consumer

class MineBindResultConsumer(val viewModel: MineVM) : Consumer<Any> {
    override fun accept(t: Any) {
        val response = t as ApiResponse<Boolean>
        viewModel.errorState.update(response.requireSuccess())
        viewModel.loadingState.update(true)
    }
}
