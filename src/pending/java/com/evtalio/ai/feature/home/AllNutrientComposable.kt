/*
 * Function object that calls HomeComposables.AllNutrient with its captured arguments and the given
 * Composer each time it is invoked.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.evtalio.ai.feature.food.Nutrient

internal class AllNutrientComposable(
    private val themeName: String,
    private val nutrientList: List<Nutrient>?,
    private val anim: Boolean,
    private val onItemClick: (Nutrient?) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored changed flags get their lowest bit set before updateChangedFlags, so changed
        // = 4 arrives as 5, while default is passed through untouched.
        HomeComposables.AllNutrient(
            themeName,
            nutrientList,
            anim,
            onItemClick,
            p1,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
