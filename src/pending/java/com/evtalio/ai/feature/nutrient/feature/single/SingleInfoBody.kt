/*
 * Calls SingleInfo again for the stored subNutrient on the given composer. The stored changed
 * flags get their lowest bit set and pass through updateChangedFlags, and p2 is ignored.
 */
package com.evtalio.ai.feature.nutrient.feature.single

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.evtalio.ai.feature.food.NutrientDetail

internal class SingleInfoBody(
    private val subNutrient: NutrientDetail,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        SingleInfo(subNutrient, composer, updateChangedFlags(changed or 1))
    }
}
