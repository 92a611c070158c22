/*
 * Logs a Throwable through the WebConfigHolder error hook; both mode values take identical steps,
 * so primary and secondary differ only in the flag they carry.
 */
package com.evtalio.ai.feature.user.feature.bind_verify

import app.functional.Action
import app.webconfig.WebConfigHolder

class ErrorLogConsumer(
    private val mode: Int,
) : Action<Any?> {
    override fun accept(value: Any?) {
        if (mode == 0) {
            val t = value as Throwable
            WebConfigHolder.config.errorObject(t)
            return
        }
        val t = value as Throwable
        WebConfigHolder.config.errorObject(t)
        return
    }

    companion object {
        val primary = ErrorLogConsumer(0)

        val secondary = ErrorLogConsumer(1)
    }
}
