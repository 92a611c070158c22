/*
 * A separate no-op box composable that receives a BoxScope, draws nothing, and exposes one shared
 * instance through its companion.
 */
package com.evtalio.ai.feature.photo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class TakePhotoBoxContentEmptyAlt {
    // Empty box content.
    @Composable
    operator fun invoke(scope: BoxScope) {
    }

    companion object {
        val emptyTakePhotoBoxContentAlt = TakePhotoBoxContentEmptyAlt()
    }
}
