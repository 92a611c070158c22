/*
 * Stores the arguments of one DietaryFiberNutrientView call so that the same call can be repeated
 * later with the Composer passed in.
 */
package com.evtalio.ai.feature.home.view.nutrient

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp

// Runs DietaryFiberNutrientView again when its recompose scope restarts.
internal class DietaryFiberNutrientViewLambda(
    val level: QuantityLevel,
    val checked: Boolean,
    val offsetX: Dp,
    val changed: Int,
    val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, param: Int) {
        // The stored flags get bit 0 set by "or 1", which marks the repeated call as forced
        // instead of skippable.
        DietaryFiberNutrientView(level, checked, offsetX, composer, updateChangedFlags(changed or 1), default)
    }
}
