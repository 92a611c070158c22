/*
 * Stores the arguments of one AppText call on annotated text, so the runtime can draw that text
 * again without its parent. invoke passes them back in order, with the composer after textAlign.
 */
package com.evtalio.ai.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Recompose callback that calls AppText again with the captured annotated text and arguments. */
internal class AppTextContentAnnotated(
    private val text : AnnotatedString,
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
     * changed is not used. Flags come from changedFlags with the lowest bit forced on, and
     * defaultFlags keeps track of which parameters used their defaults.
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
