/*
 * Logs an emitted error's string form through the shared config logger; a value that is not a
 * Throwable makes the cast throw.
 */
package com.evtalio.ai.feature.store

import io.reactivex.rxjava3.functions.Consumer
import app.webconfig.WebConfigHolder

object ErrorLogConsumer : Consumer<Any> {

    override fun accept(t: Any) {
        WebConfigHolder.config.log((t as Throwable).toString())
    }
}
