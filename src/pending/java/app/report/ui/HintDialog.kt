/*
 * Shows HintDialogContent in a dialog that closes on back press or outside tap, both of which call
 * onDismissRequester, which the content also receives.
 */
package app.report.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun HintDialog(onDismissRequester: () -> Unit) {
    Dialog(
        onDismissRequest = {
            onDismissRequester.invoke()
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            decorFitsSystemWindows = false
        )
    ) {
        HintDialogContent(
            onDismissRequester
        )
    }
}
