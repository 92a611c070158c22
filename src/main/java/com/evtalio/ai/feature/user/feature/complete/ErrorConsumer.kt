/*
 * Passes every received Throwable to WebConfigHolder.config.e; the two companion instances are
 * separate objects that behave identically.
 */
package com.evtalio.ai.feature.user.feature.complete

import io.reactivex.rxjava3.functions.Consumer
import app.webconfig.WebConfigHolder

class ErrorConsumer : Consumer<Throwable> {
    companion object {
        val logErrorDefault: Consumer<Throwable> = ErrorConsumer()
        val logErrorSecondary: Consumer<Throwable> = ErrorConsumer()
    }

    override fun accept(throwable: Throwable) {
        WebConfigHolder.config.e(throwable)
    }
}
