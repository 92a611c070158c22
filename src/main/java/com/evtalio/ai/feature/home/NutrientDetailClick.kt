/*
 * Opens nutrient detail for a tapped nutrient ball item.
 */
package com.evtalio.ai.feature.home

import android.content.Context
import com.evtalio.ai.feature.food.Nutrient
import com.evtalio.ai.feature.nutrient.NutrientDetailActivity

internal class NutrientDetailClick(
    private val context: Context,
) : (Nutrient?) -> Unit {
    override fun invoke(nutrient: Nutrient?) {
        // A null nutrient or one whose isLevelNone is true opens nothing; others start
        // NutrientDetailActivity with a fixed string argument.
        nutrient?.let {
            if (!nutrient.isLevelNone) {
                NutrientDetailActivity.start(context, nutrient.nutrient, "均衡营养")
            }
        }
    }
}
