/*
 * An RxJava Consumer that logs a received Throwable through WebConfigHolder.config.e, taking the
 * same call for both ids. Any value that is not a Throwable throws ClassCastException.
 */
package com.evtalio.ai.feature.food.addition

import app.webconfig.WebConfigHolder
import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer(val id: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        val throwable = value as Throwable
        when (id) {
            0 -> {
                WebConfigHolder.config.e(throwable)
            }
            else -> {
                WebConfigHolder.config.e(throwable)
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorLogConsumer(0)

        @JvmField
        val SECOND_INSTANCE = ErrorLogConsumer(1)
    }
}
