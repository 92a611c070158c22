package com.evtalio.ai.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.th.android.widget.HorizontalSpacer

// Re-runs HorizontalSpacer with the captured width when its scope recomposes.
class SpacerHorizontalSpacer1(private val width: Float) {
    /**
     * Width is fixed at construction; another width needs another instance.
     */
    @Composable
    operator fun invoke() = HorizontalSpacer(width.dp)
}
