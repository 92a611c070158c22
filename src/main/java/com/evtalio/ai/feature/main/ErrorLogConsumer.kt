/*
 * Rx error consumer that hands each throwable to WebConfigHolder.config.e; the logger instance
 * uses level 0 and loggerFallback uses level 1, and both levels reach that same call.
 */
package com.evtalio.ai.feature.main

import io.reactivex.rxjava3.functions.Consumer
import app.webconfig.WebConfigHolder

class ErrorLogConsumer(private val level: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        when (level) {
            0 -> {
                WebConfigHolder.config.e(error)
            }
            else -> {
                WebConfigHolder.config.e(error)
            }
        }
    }

    companion object {
        @JvmField
        val logger = ErrorLogConsumer(0)

        @JvmField
        val loggerFallback = ErrorLogConsumer(1)
    }
}
