/*
 * Casts each accepted value to Throwable, so null or any other value throws, and passes it to
 * config.e.
 */
package com.evtalio.ai.feature.user

import app.functional.Action
import app.webconfig.WebConfigHolder

object ErrorLogConsumer : Action<Any?> {
    override fun accept(throwable: Any?) {
        val t = throwable as Throwable
        WebConfigHolder.config.e(t)
    }
}
