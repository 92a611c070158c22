/*
 * Provides one shared Rx consumer that accepts any API response and discards it.
 */
package com.evtalio.ai.feature.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.functions.Consumer

object ApiResponseConsumer : Consumer<ApiResponse<*>> {
    override fun accept(it: ApiResponse<*>) {
        // The response is ignored.
    }
}
