package com.evtalio.ai.widget.progress

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A horizontal bar filled to progress (0 to 1).
 */
@Composable
fun ProgressIndicator(progress: Float, modifier: Modifier) {
    LinearProgressIndicator(progress = { progress }, modifier = modifier)
}
