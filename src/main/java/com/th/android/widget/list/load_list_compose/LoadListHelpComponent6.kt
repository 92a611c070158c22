/*
 * Holds every argument of LoadListHelpComponent and replays them in a composable invoke, so the
 * list can be drawn from wherever this object is passed.
 */
package com.th.android.widget.list.load_list_compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Recomposes LoadListHelpComponent with the same arguments
internal class LoadListHelpComponent6(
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
        // Positional call in constructor order. emptyView and divider share one nullable
        // composable type, so exchanging them compiles silently. Keep the two parameter lists in
        // the same order.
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
