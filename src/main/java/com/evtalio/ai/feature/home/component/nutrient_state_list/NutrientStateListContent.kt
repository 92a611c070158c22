/*
 * Captures a modifier and a nutrient list so a composable invoke can render them with
 * NutrientStateList.
 */
package com.evtalio.ai.feature.home.component.nutrient_state_list

import androidx.compose.runtime.Composable
import app.feature.nutrientlist.NutrientStateList
import androidx.compose.ui.Modifier
import com.evtalio.ai.feature.food.Nutrient

internal class NutrientStateListContent(
    private val modifier: Modifier,
    private val nutrients: List<Nutrient>
) {
    /**
     * Being composable, invoke runs only inside a composition.
     */
    @Composable
    operator fun invoke() {
        NutrientStateList(modifier, nutrients)
    }
}
