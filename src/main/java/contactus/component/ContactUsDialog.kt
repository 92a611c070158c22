/*
 * Shows the contact card in a dialog; turning off the platform default width lets the card's
 * fillMaxWidth use the full window width.
 */
package contactus.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evtalio.ai.feature.global.IGlobalApi.GlobalConfig

@Composable
fun ContactUsDialog(onDismissRequest: () -> Unit, config: GlobalConfig) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        ContactUsBaseView(config)
    }
}
