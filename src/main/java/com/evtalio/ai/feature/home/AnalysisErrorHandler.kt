/*
 * Rx error consumer for the ingredient analysis flow. It reports a failure message through onError
 * and sets the presenter's flag state to false. Variant 0 also passes the throwable to
 * WebConfigHolder.config.e, while any other variant first disposes the pending search.
 */
package com.evtalio.ai.feature.home

import io.reactivex.rxjava3.functions.Consumer
import app.webconfig.WebConfigHolder
import app.config.LiveValue

class AnalysisErrorHandler(
    private val presenter: ImageUploadTask,
    private val onError: (String) -> Unit,
    private val variant: Int
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (variant) {
            0 -> {
                val e = t
                WebConfigHolder.config.e(e)
                (presenter.flagState as LiveValue<Boolean>).update(false)
                onError.invoke("分析失败了")
            }
            else -> {
                presenter.disposeSearch()
                onError.invoke("分析失败")
                (presenter.flagState as LiveValue<Boolean>).update(false)
            }
        }
    }
}
