package com.evtalio.ai.feature.food.view

import androidx.compose.runtime.Composable
import app.food.view.TakeRecordView

// Re-runs TakeRecordView with the captured arguments.
internal fun TakeRecordView4(
    onPhotoClick: () -> Unit,
    onNoteClick: () -> Unit,
): @Composable () -> Unit = {
    TakeRecordView(onPhotoClick, onNoteClick)
}
