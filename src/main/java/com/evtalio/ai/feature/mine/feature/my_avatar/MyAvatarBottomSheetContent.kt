package com.evtalio.ai.feature.mine.feature.my_avatar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Holds the four sheet actions and passes each to its BottomSheetView entry: album to the album
 * entry, camera to the photo entry, dismiss to cancel, and the fourth to the save entry.
 */
class MyAvatarBottomSheetContent(
    private val onAlbumClick: () -> Unit,
    private val onCameraClick: () -> Unit,
    private val onRotateClick: () -> Unit,
    private val onDismissClick: () -> Unit) {
    @Composable
    fun ColumnScope.Content() {
        BottomSheetView(
            onDismissClick,
            onCameraClick,
            onAlbumClick,
            onRotateClick
        )
    }
}
