/*
 * Shows dialog content inside a Compose Dialog with usePlatformDefaultWidth = false, so the
 * content decides the width rather than the platform. AppConfirmDialog takes caller-supplied
 * content, while ConfirmDialog builds a title-and-message dialog.
 */
package app.dialog2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import util.StringUtils

@Composable
fun AppConfirmDialog(
    content: @Composable BoxScope.() -> Unit,
    onDismissRequest: () -> Unit,
    onConfirmListener: () -> Unit,
    confirmText: String,
    cancelText: String = "取消",
    onCancel: () -> Unit = {},
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // onDismissRequest goes both to the Dialog, which handles back and outside presses, and to
        // the content, which also calls it from its buttons and outer tap area.
        AppConfirmDialogContent(
            onDismissRequest,
            content,
            onCancel,
            onConfirmListener,
            cancelText,
            confirmText
        )
    }
}

@Composable
fun ConfirmDialog(
    title: String = "",
    msg: String,
    confirmLabel: String = "确定",
    cancelText: String = "取消",
    onDismissRequest: () -> Unit,
    onConfirmListener: () -> Unit,
) {
    // The title flag and its color are worked out before the Dialog is built and passed down. A
    // non-empty title gets gray, and anything else gets white.
    val titleFlag = StringUtils.isNotEmpty(title)
    val titleColor = if (titleFlag) Color(0xFF7C7C7C) else Color.White
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        ConfirmDialogContent(
            onDismissRequest,
            titleFlag,
            title,
            msg,
            titleColor,
            onConfirmListener,
            confirmLabel,
            cancelText
        )
    }
}
