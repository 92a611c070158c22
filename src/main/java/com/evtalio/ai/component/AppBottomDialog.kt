/*
 * Wraps the Material3 ModalBottomSheet as a bare dialog that opens fully expanded, with no drag
 * handle, transparent container and content colors, and zero window insets, so the caller's
 * content draws every visual. By default the back button does not dismiss it.
 */
package com.evtalio.ai.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    properties: ModalBottomSheetProperties = ModalBottomSheetProperties(shouldDismissOnBackPress = false),
    content: @Composable ColumnScope.() -> Unit
) {
    // skipPartiallyExpanded sends the sheet straight to Expanded, and confirmValueChange rejects
    // Hidden, so dragging the sheet down snaps it back instead of closing it.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { it != SheetValue.Hidden })
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = properties
    ) {
        content()
    }
}
