/*
 * Function object that calls HomeComposables.HomeFoodPage with its captured page data, callbacks
 * and the given Composer each time it is invoked.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.evtalio.ai.feature.food.Nutrient
import com.evtalio.ai.feature.food.ThemeNutrient

internal class HomeFoodPageComposable(
    private val data: ThemeNutrient?,
    private val nutrientList: List<Nutrient>?,
    private val themeName: String,
    private val onItemClick: (Nutrient?) -> Unit,
    private val onHistoryClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // OR-ing 1 sets the low bit of the stored flags, so changed = 6 arrives as 7; unlike
        // AllNutrientComposable, this call passes no default mask.
        HomeComposables.HomeFoodPage(
            data,
            nutrientList,
            themeName,
            onItemClick,
            onHistoryClick,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
