/*
 * Logs a modify-click analytics event, then opens the edit dialog by setting the shared visibility
 * state to true, so any composable reading that state recomposes.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.runtime.MutableState

import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.da.trackEvent

internal class EditDialogOpenAction(
        private val showEditDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {

        trackEvent(
                DataManagementItemParam("HomePageAnalysisCompleted_ClickModify")
        )

        showEditDialog.value = true
    }
}
