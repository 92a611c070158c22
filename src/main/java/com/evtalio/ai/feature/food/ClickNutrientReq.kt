/*
 * Carries a nutrient name and a theme name together; @Keep holds the class through code shrinking,
 * and toString prints both fields.
 */
package com.evtalio.ai.feature.food

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(
    parameters = 1,
)
data class ClickNutrientReq(
    val nutrient: String,
    val themeName: String,
){
    override fun toString(): String {
        return "ClickNutrientReq(nutrient=" + nutrient +
            ", themeName=" + themeName +
            ")"
    }
}
