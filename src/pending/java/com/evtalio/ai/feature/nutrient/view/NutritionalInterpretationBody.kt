/*
 * Calls NutritionalInterpretation again for the stored interpret text on the given composer, after
 * setting the lowest bit of the stored changed flags.
 */
package com.evtalio.ai.feature.nutrient.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class NutritionalInterpretationBody(
    private val interpret: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        NutritionalInterpretation(interpret, composer, updateChangedFlags(changed or 1))
    }
}
