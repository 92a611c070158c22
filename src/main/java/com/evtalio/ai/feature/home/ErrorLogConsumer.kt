/*
 * Provides shared Rx consumers selected by an integer kind for use as subscribe callbacks: kind 1
 * ignores whatever it receives, while every other kind casts its input to Throwable and logs it
 * through the web config.
 */
package com.evtalio.ai.feature.home

import io.reactivex.rxjava3.functions.Consumer
import app.webconfig.WebConfigHolder

class ErrorLogConsumer(private val kind: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        // Kind 1 receives Unit results and ignores them; all other kinds log the error.
        if (kind == 1) {
            return
        }
        // A value that is not a Throwable, reaching any kind but 1, fails this cast with
        // ClassCastException.
        WebConfigHolder.config.e(it as Throwable)
    }

    companion object {
        val LOG_0 = ErrorLogConsumer(0)

        val LOG_1 = ErrorLogConsumer(1)

        val LOG_2 = ErrorLogConsumer(2)

        val LOG_3 = ErrorLogConsumer(3)

        val LOG_4 = ErrorLogConsumer(4)

        val LOG_5 = ErrorLogConsumer(5)

        val LOG_6 = ErrorLogConsumer(6)
    }
}
