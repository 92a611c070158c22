/*
 * Shared RxJava error handler that passes every Throwable to WebConfigHolder.config.e.
 */
package com.evtalio.ai.feature.food.feature.review

import io.reactivex.rxjava3.functions.Consumer
import app.webconfig.WebConfigHolder

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        WebConfigHolder.config.e(it)
    }
}
