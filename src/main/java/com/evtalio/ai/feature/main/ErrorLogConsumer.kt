package com.evtalio.ai.feature.main

import app.functional.g_2
import app.webconfig.WebConfigHolder

class ErrorLogConsumer(private val level: Int) : g_2<Throwable> {
    override fun accept(error: Throwable) {
        // Both levels currently log identically. The two shared instances differ only in level.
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
