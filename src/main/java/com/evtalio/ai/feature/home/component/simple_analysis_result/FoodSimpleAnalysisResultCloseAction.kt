/*
 * Forwards a click to the onClose callback it was built with.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

internal class FoodSimpleAnalysisResultCloseAction(
    private val onClose: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClose()
    }
}
