/*
 * Captures a theme, whether it is the current one, and a click callback, then renders
 * ThemeChoiceButton, passing isCurrent as its selected flag.
 */
package com.evtalio.ai.feature.theme

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.theme.data.Theme

/** ThemeChoiceButton 的 @Composable Lambda 容器。 */
class ThemeChoiceButtonLambda(
    private val theme: Theme,
    private val isCurrent: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    fun Content() {
        ThemeChoiceButton(
            theme = theme,
            selected = isCurrent,
            onClick = onClick,
        )
    }
}
