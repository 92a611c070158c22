package com.evtalio.ai.feature.food_history

import androidx.compose.runtime.Composable

// Re-runs EmptyView with the captured arguments.
internal fun EmptyView4(
    onPhotoClick: () -> Unit,
    onNoteClick: () -> Unit
): @Composable () -> Unit = {
    EmptyView(onFirstClick = onPhotoClick, onSecondClick = onNoteClick)
}
