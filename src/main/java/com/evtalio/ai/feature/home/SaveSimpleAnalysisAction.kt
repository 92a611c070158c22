/*
 * Forwards the save action of the simple analysis result view unchanged.
 */
package com.evtalio.ai.feature.home

internal class SaveSimpleAnalysisAction(
    private val onSaveSimpleAnalysis: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSaveSimpleAnalysis()
    }
}
