/*
 * Turns one analysis result into a call on RecordVM; kinds 0, 1 and 2 hand the work, with the
 * plain callback, to RecordVM's own voice-text, text and image handlers.
 */
package com.evtalio.ai.home

import com.evtalio.ai.feature.food.IFoodApi

/**
 * Forwards an analysis result to the [RecordVM] callback selected by [kind].
 */
class AnalysisCallbackFunction(
    private val callback: () -> Any?,
    private val recordVM: RecordVM,
    private val kind: Int
) : Function1<IFoodApi.SimpleAnalysis, Any?> {

    override fun invoke(p1: IFoodApi.SimpleAnalysis): Any? {
        when (kind) {
            0 -> {
                return RecordVM.voiceTextSuccessCallback(callback, recordVM, p1)
            }
            1 -> {
                return RecordVM.textSuccessCallback(callback, recordVM, p1)
            }
            2 -> {
                return RecordVM.imageSuccessCallback(callback, recordVM, p1)
            }
            else -> {
                // Every other kind, such as the 3 that EditRecordConsumer passes, runs the plain
                // callback first, then passes the analysis to recordSuccessCallback and returns
                // Unit.
                callback.invoke()
                recordVM.recordSuccessCallback.invoke(p1)
                return Unit
            }
        }
    }
}
