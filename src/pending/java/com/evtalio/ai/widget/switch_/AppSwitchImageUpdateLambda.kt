/*
 * Stores the checked state, modifier, on and off image Ints, an optional description and a click
 * callback, then passes them unchanged to AppSwitchImage from a composable invoke.
 */
package com.evtalio.ai.widget.switch_

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 重组时以捕获的参数重新调用 [AppSwitchImage]。 */
internal class AppSwitchImageUpdateLambda(
    private val checked: Boolean,
    private val modifier: Modifier,
    private val onImage: Int,
    private val offImage: Int,
    private val contentDescription: String?,
    private val onclick: () -> Unit,
) {
    /**
     * contentDescription may be null and is forwarded as is.
     */
    @Composable
    operator fun invoke(): Unit = AppSwitchImage(
        checked = checked,
        modifier = modifier,
        onImage = onImage,
        offImage = offImage,
        contentDescription = contentDescription,
        onclick = onclick,
    )
}
