/*
 * Logs a save-click analytics event and then calls onSave, so the event is sent before any saving
 * starts.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.da.trackEvent

internal class SaveAction(
        private val onSave: () -> Unit
) : () -> Unit {

    override fun invoke() {

        trackEvent(
                DataManagementItemParam("HomePageAnalysisCompleted_ClickSave")
        )

        onSave()
    }
}
