/*
 * Sends a throwable to the shared web config's error log; both kinds, and so both shared
 * instances, do the same.
 */
package com.evtalio.ai.home

import io.reactivex.rxjava3.functions.Consumer
import app.webconfig.WebConfigHolder

class LogErrorConsumer(
    private val kind: Int
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (kind) {
            0 -> {
                WebConfigHolder.config.logError(t)
            }
            else -> {
                WebConfigHolder.config.logError(t)
            }
        }
    }

    /**
     * Shared instances; startRepeatCheck uses logOnlyInstanceAlt for errors of its timeout.
     */
    companion object {
        @JvmField
        val logOnlyInstance = LogErrorConsumer(0)
        @JvmField
        val logOnlyInstanceAlt = LogErrorConsumer(1)
    }
}
