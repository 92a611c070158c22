/*
 * Reusable Rx callbacks whose behaviour is chosen by mode. As a Function, mode 0 calls
 * requireSuccess and passes the same response on, while any other mode maps the response to its
 * isSuccess Boolean. As a Consumer, mode 2 discards the value and every other mode logs it. The
 * companion exposes one shared instance per mode; mode is their only state.
 */
package com.evtalio.ai.feature.mine

import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import app.webconfig.WebConfigHolder

class MineResultCallbacks(val mode: Int) : Function<Any, Any>, Consumer<Any> {
    override fun accept(t: Any) {
        when (mode) {
            // The result is Unit; nothing to handle
            2 -> Unit
            // Every mode but 2 casts to Throwable, so a non-Throwable value throws
            // ClassCastException; use these only as error consumers.
            3 -> WebConfigHolder.config.e(t as Throwable)
            4 -> WebConfigHolder.config.e(t as Throwable)
            else -> WebConfigHolder.config.e(t as Throwable)
        }
    }

    override fun apply(t: Any): Any {
        return when (mode) {
            0 -> {
                val response = t as ApiResponse<*>
                response.requireSuccess()
                response
            }
            else -> (t as ApiResponse<*>).isSuccess()
        }
    }

    companion object {
        @JvmField
        val REQUIRE_SUCCESS = MineResultCallbacks(0)

        @JvmField
        val IS_SUCCESS = MineResultCallbacks(1)

        @JvmField
        val IGNORE_RESULT = MineResultCallbacks(2)

        @JvmField
        val LOG_INCOME_ERROR = MineResultCallbacks(3)

        @JvmField
        val LOG_SHARE_ERROR = MineResultCallbacks(4)

        @JvmField
        val LOG_CONFIG_ERROR = MineResultCallbacks(5)
    }
}
