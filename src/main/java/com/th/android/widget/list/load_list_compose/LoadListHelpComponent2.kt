/*
 * Wraps a call to LoadListHelpComponent in an object whose invoke is composable, so the list can
 * be stored and drawn later with the arguments captured at construction.
 */
package com.th.android.widget.list.load_list_compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Recomposes LoadListHelpComponent with the same arguments
internal class LoadListHelpComponent2(
    private val modifier: Modifier,
    private val pageSize: Int,
    private val dataLoader: (state: LoadListState, pageIndex: Int, pageSize: Int) -> Unit,
    private val emptyView: (@Composable () -> Unit)?,
    private val key: ((index: Int, item: Any?) -> Any)?,
    private val verticalArrangement: Arrangement.Vertical,
    private val state: LoadListState,
    private val noMoreText: String,
    private val divider: @Composable (() -> Unit)?,
    private val itemBuilder: @Composable (scope: ColumnScope, item: Any, index: Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The arguments are passed by position in constructor order. emptyView and divider have
        // the same nullable composable type, so swapping them would still compile. Keep both
        // parameter lists aligned.
        LoadListHelpComponent(
            modifier,
            pageSize,
            dataLoader,
            emptyView,
            key,
            verticalArrangement,
            state,
            noMoreText,
            divider,
            itemBuilder
        )
    }
}
