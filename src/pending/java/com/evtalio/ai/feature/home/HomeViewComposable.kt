/*
 * Function object that calls HomeComposables.HomeView with its captured data, its four callbacks
 * and the given Composer each time it is invoked.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.evtalio.ai.feature.food.ThemeNutrient

internal class HomeViewComposable(
    private val data: ThemeNutrient?,
    private val onPhotoClick: () -> Unit,
    private val onNoteClick: () -> Unit,
    private val onGoThemeClick: (String) -> Unit,
    private val onHistoryClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored changed flags get their lowest bit set before updateChangedFlags, for example
        // 2 becomes 3, while default is passed on unchanged.
        HomeComposables.HomeView(
            data,
            onPhotoClick,
            onNoteClick,
            onGoThemeClick,
            onHistoryClick,
            p1,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
