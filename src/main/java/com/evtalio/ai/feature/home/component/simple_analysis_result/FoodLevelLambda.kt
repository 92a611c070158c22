/*
 * Holds a level, colour and label and draws them with FoodLevel, so the result fits any
 * no-argument composable slot.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food_history.FoodLevel
import androidx.compose.ui.graphics.Color

internal class FoodLevelLambda(
    private val level: Int,
    private val color: Color,
    private val name: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        FoodLevel(level, color, name)
    }
}
