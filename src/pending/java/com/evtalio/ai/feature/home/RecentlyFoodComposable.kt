/*
 * Function object that calls HomeComposables.RecentlyFood with its captured data, onHistoryClick
 * and the given Composer each time it is invoked.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.evtalio.ai.feature.food.ThemeNutrient

internal class RecentlyFoodComposable(
    private val data: ThemeNutrient?,
    private val onHistoryClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored changed flags get their lowest bit set before updateChangedFlags, so changed
        // = 0 arrives as 1.
        HomeComposables.RecentlyFood(
            data,
            onHistoryClick,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
