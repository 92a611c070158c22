/*
 * Stores all seven arguments of one NutrientView call, plus its changed and default flags, so that
 * exactly the same call can be made again with the Composer passed in.
 */
package com.evtalio.ai.feature.home.view.nutrient

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp

// Runs NutrientView again when its recompose scope restarts.
internal class NutrientViewLambda(
    val text: String,
    val level: QuantityLevel,
    val imgs: QuantityLevelImages,
    val levelColor: Long,
    val checked: Boolean,
    val offsetX: Dp,
    val rotate: Float,
    val changed: Int,
    val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, param: Int) {
        // The qualified name targets the package-level NutrientView function. The arguments are
        // passed in their stored order, and "changed or 1" sets bit 0 so the repeat is forced
        // rather than skipped.
        com.evtalio.ai.feature.home.view.nutrient.NutrientView(
            text,
            level,
            imgs,
            levelColor,
            checked,
            offsetX,
            rotate,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
