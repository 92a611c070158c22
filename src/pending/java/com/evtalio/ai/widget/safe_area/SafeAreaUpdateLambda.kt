/*
 * Captures the arguments for SafeArea, including a Modifier extension lambda and BoxScope content,
 * so a composable invoke can call SafeArea again with them.
 */
package com.evtalio.ai.widget.safe_area

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** 重组时以捕获的参数重新调用 [SafeArea]。 */
internal class SafeAreaUpdateLambda(
    private val modifier: Modifier.() -> Modifier,
    private val horizontalAlignment: Alignment.Horizontal,
    private val content: @Composable BoxScope.() -> Unit,
) {
    /**
     * The modifier lambda is passed as a function and is not applied here, so SafeArea receives it
     * unevaluated.
     */
    @Composable
    operator fun invoke(): Unit = SafeArea(
        modifier = modifier,
        horizontalAlignment = horizontalAlignment,
        content = content,
    )
}
