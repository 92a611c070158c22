/*
 * Singleton Rx consumer that accepts any ApiResponse, whatever its payload type, and does nothing
 * with it.
 */
package com.evtalio.ai.feature.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.functions.Consumer

object EmptyResponseConsumer: Consumer<ApiResponse<*>> {
    override fun accept(t: ApiResponse<*>) {
        // The response is ignored
    }
}
