/*
 * Holds the arguments of one AppMediumText call so the runtime can redraw that text by itself.
 * invoke replays them with whatever composer it is given.
 */
package com.evtalio.ai.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** Recompose callback that calls AppMediumText again with the captured arguments. */
internal class AppMediumTextContent (
    private val text :String,
    private val modifier : Modifier,
    private val color :Color,
    private val fontSize: TextUnit,
    private val fontFamily : FontFamily?,
    private val textAlign :TextAlign?,
    private val fontWeight : FontWeight?,
    private val changedFlags: Int,
    private val defaultFlags: Int
): (Composer, Int) -> Unit{
    /**
     * The incoming changed value is ignored. Flags come from the captured changedFlags with the
     * lowest bit set, passed through updateChangedFlags; Compose reads that bit as forcing
     * recomposition. defaultFlags is passed on as it was captured.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AppMediumText(
            text,
            modifier,
            color,
            fontSize,
            fontFamily,
            textAlign,
            fontWeight,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
