/*
 * Stores the arguments of one CarbohydrateNutrientView call so that the call can be made again,
 * with the same values, using whichever Composer is passed in.
 */
package com.evtalio.ai.feature.home.view.nutrient

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp

// Runs CarbohydrateNutrientView again when its recompose scope restarts.
internal class CarbohydrateNutrientViewLambda(
    val level: QuantityLevel,
    val checked: Boolean,
    val offsetX: Dp,
    val changed: Int,
    val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, param: Int) {
        // Setting bit 0 of the saved changed flags marks this repeated call as forced, so it is
        // not skipped.
        CarbohydrateNutrientView(level, checked, offsetX, composer, updateChangedFlags(changed or 1), default)
    }
}
