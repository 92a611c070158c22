/*
 * Plain-string twin of the annotated callback. Its String text selects the String form of AppText,
 * while the other captured arguments are replayed in the same order.
 */
package com.evtalio.ai.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Recompose callback that calls AppText again with the captured plain text and arguments. */
internal class AppTextContentString(
    private val text : String,
    private val modifier :Modifier,
    private val color : Color,
    private val fontSize : TextUnit,
    private val maxLines : Int,
    private val overflow : TextOverflow,
    private val fontFamily : FontFamily?,
    private val lineHeight :TextUnit,
    private val textAlign : TextAlign?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) :(Composer, Int) -> Unit{
    /**
     * Redraws from the captured values only; the incoming changed is ignored. changedFlags gets
     * the lowest bit set and goes through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AppText(
            text,
            modifier,
            color,
            fontSize,
            maxLines,
            overflow,
            fontFamily,
            lineHeight,
            textAlign,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
