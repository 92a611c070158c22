/*
 * Shows a report inside a ReportCard and can open a confirm dialog from it; also holds a small red
 * hint text style.
 */
package app.report.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.util4.CommonUtils
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.ToggleStateAction
import com.evtalio.ai.feature.food.ReportState
import com.evtalio.ai.feature.report.ReportComposable

@Composable
fun CardAddition(
    report: ReportState?,
    onClick: () -> Unit
) {
    // This flag is handed to ReportComposable, which can open the dialog; remember keeps its value
    // across recompositions.
    val dialogInteractive = remember { mutableStateOf(false) }
    ReportCard {
        // The composable is called directly with the current composer and 0 as its changed flags,
        // inside the card's BoxScope.
        ReportComposable(
            report,
            onClick,
            dialogInteractive,
            1
        ).invoke(this, currentComposer, 0)
    }
    if (dialogInteractive.value) {
        // Dismissing goes through a remembered ToggleStateAction on the flag, while confirming
        // only calls onClick and leaves the flag unchanged here.
        CommonUtils.HasNewDialog(
            onDismissRequest = (remember { ToggleStateAction(dialogInteractive, 26) })::invoke,
            onConfirmListener = { onClick() }
        )
    }
}

@Composable
fun HintText(text: String) {
    Text(
        text = text,
        color = Color(0xFFFF6868),
        fontSize = 12.sp
    )
}
