package com.evtalio.ai.feature.user

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * The agreement sheet. Both sheet colors are transparent, so the sheet itself paints no color and
 * only the content shows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivacyDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Mode 1 of LoginGuardAction invokes onDismiss with no login check.
    val dismissRequest = remember(onDismiss) { LoginGuardAction(1, onDismiss) }
    ModalBottomSheet(
        onDismissRequest = { dismissRequest.invoke() },
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
    ) {
        PrivacyDialogSheetContent(onDismiss, onConfirm)
    }
}
