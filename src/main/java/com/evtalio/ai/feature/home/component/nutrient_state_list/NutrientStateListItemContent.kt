/*
 * Holds one nutrient so a composable invoke can render it as a nutrient-list Item.
 */
package com.evtalio.ai.feature.home.component.nutrient_state_list

import androidx.compose.runtime.Composable
import app.feature.nutrientlist.Item
import com.evtalio.ai.feature.food.Nutrient

internal class NutrientStateListItemContent(
    private val nutrient: Nutrient
) {
    @Composable
    operator fun invoke() {
        Item(nutrient)
    }
}
