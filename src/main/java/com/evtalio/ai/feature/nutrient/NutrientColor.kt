/*
 * Picks a display color for a nutrient label by substring match against fixed category words, then
 * carbohydrate names, returning white when nothing matches.
 */
package com.evtalio.ai.feature.nutrient

import androidx.compose.ui.graphics.Color
import nutrition.CarbohydrateNames
import app.webconfig.WebConfigHolder

fun nutrientColor(nutrient: String): Color {
    WebConfigHolder.config.log("getColor: $nutrient")
    // Checks run in order, so a label containing several category words takes the first match's
    // color.
    if (nutrient.contains("脂肪")) {
        return Color(0xFFFFCE1C)
    }
    if (nutrient.contains("蛋白质")) {
        return Color(0xFFFF6868)
    }
    if (nutrient.contains("维生素")) {
        return Color(0xFFFF70B0)
    }
    if (nutrient.contains("膳食纤维")) {
        return Color(0xFF71ED74)
    }
    if (nutrient.contains("矿物质")) {
        return Color(0xFF998AFF)
    }
    for (item in CarbohydrateNames.names) {
        if (nutrient.contains(item)) {
            return Color(0xFFFF972F)
        }
    }

    return Color.White
}
