/*
 * Holds the arguments for TitleView so that a composable invoke can call TitleView again with
 * exactly the same values.
 */
package com.evtalio.ai.widget.title

import androidx.compose.runtime.Composable

/** 重组时以捕获的参数重新调用 [TitleView]。 */
internal class TitleViewUpdateLambda(
    private val title: String,
    private val hideBack: Boolean,
    private val light: Boolean,
    private val showMenu: Boolean,
    private val transparent: Boolean,
    private val onMenuClick: () -> Unit,
) {
    @Composable
    operator fun invoke(): Unit = TitleView(
        title = title,
        hideBack = hideBack,
        light = light,
        showMenu = showMenu,
        transparent = transparent,
        onMenuClick = onMenuClick,
    )
}
