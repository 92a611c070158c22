/*
 * Passes every received Throwable to WebConfigHolder.config.e; the companion holds one shared
 * instance for reuse.
 */
package com.evtalio.ai.feature.user.usecase

import io.reactivex.rxjava3.functions.Consumer
import app.webconfig.WebConfigHolder

class ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        WebConfigHolder.config.e(throwable)
    }

    companion object {
        val instance: ErrorLogConsumer = ErrorLogConsumer()
    }
}
