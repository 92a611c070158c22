/*
 * Supplies the content block for a lazy list of themes: an instance is itself a (LazyListScope) ->
 * Unit, so it can be passed where a lazy list expects its content lambda.
 */
package com.evtalio.ai.feature.user.feature.complete

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.feature.theme.data.Theme

class CompleteStepItemsContent(
    private val listState: State<List<Theme>>,
    private val selectionState: MutableState<UserInfo>,
    private val topPadding: Float,
    private val itemHeight: Float,
    private val bottomPadding: Float
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        // The list is read once per call, so the item count comes from the state at that moment,
        // and an empty list emits no items.
        val data = listState.value
        // Each item gets the whole list plus its own index. For example, three themes give items
        // 0, 1 and 2, and all three share one selection state and the same paddings.
        scope.items(data.size) { item ->
            ThemeItemContent(
                data,
                selectionState,
                topPadding,
                itemHeight,
                bottomPadding
            ).invoke(this, item)
        }
    }
}
