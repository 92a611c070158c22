/*
 * Holds a column scope, a theme nutrient and a click handler so a composable invoke can draw
 * NutrientBall.
 */
package com.evtalio.ai.feature.home.component.nutrient_ball

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.feature.nutrient.NutrientBall
import com.evtalio.ai.feature.food.Nutrient
import com.evtalio.ai.feature.food.ThemeNutrient

internal class NutrientBallContent(
    private val scope: ColumnScope,
    private val themeNutrient: ThemeNutrient,
    private val onClick: (Nutrient?) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The stored ColumnScope becomes the receiver for the NutrientBall call, not the caller's
        // scope.
        with(scope) { NutrientBall(themeNutrient, onClick) }
    }
}
