package com.evtalio.ai.widget

import androidx.compose.runtime.Composable

// Re-runs HorizontalSpacer with the captured width when its scope recomposes.
class SpacerHorizontalSpacer1(private val width: Float) {
    /**
     * Width is fixed at construction; another width needs another instance.
     */
    @Composable
    operator fun invoke() = HorizontalSpacer(width)
}
