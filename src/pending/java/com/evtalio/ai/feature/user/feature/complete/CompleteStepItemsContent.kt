package com.evtalio.ai.feature.user.feature.complete

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Implements `(LazyListScope) -> Unit`, so an instance can be passed directly as lazy-list
 * content.
 */
class CompleteStepItemsContent(
    private val listState: State<List<Int>>,
    private val selectionState: MutableState<Float?>,
    private val topPadding: Float,
    private val itemHeight: Float,
    private val bottomPadding: Float
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        // Read when the content runs, so each run uses the current list. Items have no key and are
        // tracked by position.
        val data = listState.value
        scope.items(data) { item ->
            ThemeItemContent(
                item,
                selectionState,
                topPadding,
                itemHeight,
                bottomPadding
            )
        }
    }
}
