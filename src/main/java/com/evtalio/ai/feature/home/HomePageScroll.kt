/*
 * Suspends while scrolling the given state straight to its current maximum offset, with no
 * animation.
 */
package com.evtalio.ai.feature.home

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToBottom(scrollState: ScrollState) {
    scrollState.scrollTo(scrollState.maxValue)
}
