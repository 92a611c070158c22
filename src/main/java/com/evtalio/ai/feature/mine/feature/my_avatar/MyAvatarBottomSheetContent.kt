package com.evtalio.ai.feature.mine.feature.my_avatar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Holds the four sheet actions and passes them to BottomSheetView in this same order.
 */
class MyAvatarBottomSheetContent(
    private val onAlbumClick: () -> Unit,
    private val onCameraClick: () -> Unit,
    private val onRotateClick: () -> Unit,
    private val onDismissClick: () -> Unit) {
    @Composable
    fun ColumnScope.Content() {
        BottomSheetView(
            onAlbumClick,
            onCameraClick,
            onRotateClick,
            onDismissClick
        )
    }
}
