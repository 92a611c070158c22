/*
 * Calls MarkdownText again for the stored text on the given composer, after setting the lowest bit
 * of the stored changed flags.
 */
package com.evtalio.ai.feature.nutrient.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class MarkdownTextBody(
    private val text: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        MarkdownText(text, composer, updateChangedFlags(changed or 1))
    }
}
