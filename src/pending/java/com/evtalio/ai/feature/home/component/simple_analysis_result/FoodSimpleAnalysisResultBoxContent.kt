/*
 * Builds a row holding the edit and save buttons for the analysis result inside a Box. The edit
 * button sets the shared showEditDialog state to open the dialog. The save button logs a click and
 * then calls onSave. Both click handlers are remembered, so recomposition reuses them.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evtalio.ai.base.clickable
import com.evtalio.ai.widget.button.AppFireflyButton44
import com.th.android.widget.VerticalSpacer

internal class FoodSimpleAnalysisResultBoxContent(
        private val onSave: () -> Unit,
        private val showEditDialog: MutableState<Boolean>,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // fillMaxSize stretches the row over the whole Box, and the vertical alignment centres
        // both buttons in its height.
        Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
        ) {
            VerticalSpacer(20.dp)
            // The edit button is fixed at 89dp wide. Its click action is remembered with no key,
            // so it is built once and keeps the showEditDialog holder from the first composition.
            AppFireflyButton44(
                    content = ResultButtonLambdas.editButtonContent,
                    modifier = Modifier
                            .width(89.dp)
                            .clickable(onClick = remember {
                                EditDialogOpenAction(showEditDialog)
                            })
            )
            VerticalSpacer(10.dp)
            // weight(1f) gives the save button all width left after the edit button and spacers.
            // Its action is keyed on onSave, so a new callback from the caller replaces the
            // remembered SaveAction.
            AppFireflyButton44(
                    content = ResultButtonLambdas.saveButtonContent,
                    modifier = Modifier
                            .weight(1f)
                            .clickable(onClick = remember(onSave) {
                                SaveAction(onSave)
                            })
            )
            VerticalSpacer(20.dp)
        }
    }
}
