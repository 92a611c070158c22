/*
 * Kind 0 is the submit error path and also cancels the timeout; kind 1 is the polling error path
 * and leaves the timeout running. Both log the throwable and set analysisState to false.
 */
package com.evtalio.ai.home

import io.reactivex.rxjava3.functions.Consumer
import app.webconfig.WebConfigHolder

/**
 * Kind 0 reports false to the callback; other kinds pass it an error message.
 */
class SubmitErrorConsumer(
    private val callback: Function1<*, *>,
    private val presenter: FoodAnalysisController,
    private val kind: Int
) : Consumer<Throwable> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Throwable) {
        when (kind) {
            0 -> {
                (callback as Function1<Any?, Any?>).invoke(false)
                presenter.cancelTimeout()
                presenter.analysisState.update(false)
                WebConfigHolder.config.logError(t)
            }
            else -> {
                WebConfigHolder.config.logError(t)
                (callback as Function1<Any?, Any?>).invoke("分析失败")
                presenter.analysisState.update(false)
            }
        }
    }
}
