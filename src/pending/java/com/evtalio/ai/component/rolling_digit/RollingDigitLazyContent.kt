/*
 * Fills a lazy list with one item per entry of pageCallback, with no keys and a
 * DigitSwitchCallback as content type.
 */
package com.evtalio.ai.component.rolling_digit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class RollingDigitLazyContent(
    private val pageCallback: List<Int>,
    private val textColor: Color,
    private val backgroundColor: Color
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            pageCallback.size,
            key = null,
            contentType = DigitSwitchCallback(pageCallback, 0),
            itemContent = DigitItemContent(pageCallback, textColor.value.toLong(), backgroundColor.value.toLong()) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
