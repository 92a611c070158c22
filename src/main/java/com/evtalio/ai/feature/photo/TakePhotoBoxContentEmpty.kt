/*
 * Composable that accepts a BoxScope but ignores it and emits no UI, and its companion keeps one
 * shared instance.
 */
package com.evtalio.ai.feature.photo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class TakePhotoBoxContentEmpty {
    // Empty box content.
    @Composable
    operator fun invoke(scope: BoxScope) {
    }

    companion object {
        val emptyTakePhotoBoxContent = TakePhotoBoxContentEmpty()
    }
}
