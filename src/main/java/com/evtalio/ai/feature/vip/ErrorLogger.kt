/*
 * Wraps error reporting as an Action. Every kind, including both shared instances, passes the
 * throwable to WebConfigHolder.config.e.
 */
package com.evtalio.ai.feature.vip

import app.functional.Action
import app.webconfig.WebConfigHolder

/**
 * 记录错误日志的回调
 */
class ErrorLogger(val kind: Int) : Action<Throwable> {
    override fun accept(throwable: Throwable) {
        when (kind) {
            0 -> WebConfigHolder.config.e(throwable)
            else -> WebConfigHolder.config.e(throwable)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_LOGGER = ErrorLogger(0)

        @JvmField
        val SECONDARY_LOGGER = ErrorLogger(1)
    }
}
