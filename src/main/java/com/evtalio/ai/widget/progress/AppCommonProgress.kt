/*
 * Converts a fraction into ProgressBar progress, truncating, so 0.425 becomes 42.
 */
package com.evtalio.ai.widget.progress

import android.widget.ProgressBar

internal fun applyProgress(progressView: ProgressBar, percent: Float) {
    progressView.progress = (percent * 100).toInt()
}
