/*
 * Wraps onCloseFoodSimpleAnalysisResult in an object that forwards each call unchanged.
 */
package com.evtalio.ai.feature.home

internal class CloseSimpleAnalysisResultAction(
    private val onCloseFoodSimpleAnalysisResult: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCloseFoodSimpleAnalysisResult()
    }
}
