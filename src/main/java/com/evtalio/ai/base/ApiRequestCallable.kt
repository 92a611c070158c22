/*
 * Wraps a suspend request as a Callable. call() blocks whichever thread invokes it, through
 * runBlocking, until the block finishes.
 */
package com.evtalio.ai.base

import com.google.gson.Gson
import com.zaldalor.businessbase.data.bean.ApiResponse
import java.util.concurrent.Callable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * type 为 0 时直接返回原始响应，否则校验响应并返回其数据
 */
class ApiRequestCallable(
    private val block: suspend () -> Any?,
    private val type: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        when (type) {
            0 -> {
                return runBlocking(EmptyCoroutineContext) {
                    block()
                }
            }
            else -> {
                // If the block yields anything but an ApiResponse, including null, this cast
                // throws before success is checked.
                val response: ApiResponse<*> = runBlocking(EmptyCoroutineContext) {
                    block()
                } as ApiResponse<*>
                if (response.isSuccess()) {
                    return response.data
                } else {
                    // The failure message carries the whole response serialized to JSON.
                    throw RuntimeException("request wrong: ${Gson().toJson(response)}")
                }
            }
        }
    }

}
