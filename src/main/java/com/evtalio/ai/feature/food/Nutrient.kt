/*
 * Holds one nutrient's name and numeric level and derives display values from them: a text label,
 * an optional icon resource, a color and a QuantityLevel. Any level in
 * NutrientConstants.NONE_LEVELS suppresses the label and icon, and levels outside 1 to 5 give an
 * empty label and no icon. The color comes from the first category test that matches, in the order
 * fat, carbohydrates, protein, vitamin, minerals, fiber, with a fallback for any other name.
 * EMPTY_LIST supplies six entries at the default level.
 */
package com.evtalio.ai.feature.food

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import com.evtalio.ai.R
import com.evtalio.ai.feature.home.view.nutrient.QuantityLevel
import nutrition.CarbohydrateNames
import nutrition.QuantityLevels
import constants.NutrientConstants

@Keep
data class Nutrient(
    val nutrient: String,
    val nutrientLevel: Int = NutrientConstants.DEFAULT_LEVEL,
    val clickFlag: Boolean = false
) {

    /**
     * Example: level 3 gives "适中" and level 7 gives "". A level in NONE_LEVELS gives "" even when
     * it lies between 1 and 5.
     */
    val levelText: String
        get() = if (isLevelNone) "" else when (nutrientLevel) {
            1 -> "匮乏"
            2 -> "一般"
            3 -> "适中"
            4 -> "充盈"
            5 -> "过量"
            else -> ""
        }

    /**
     * Null means no icon applies, so callers must handle a missing drawable.
     */
    val levelIcon: Int?
        get() = if (isLevelNone) null else when (nutrientLevel) {
            1 -> R.drawable.ic_level_scarce
            2 -> R.drawable.ic_level_average
            3 -> R.drawable.ic_level_moderate
            4 -> R.drawable.ic_level_abundant
            5 -> R.drawable.ic_level_excessive
            else -> null
        }

    /**
     * Unlike levelText and levelIcon, this does not check isLevelNone; it passes the raw level to
     * QuantityLevels.levelOf.
     */
    val level: QuantityLevel
        get() = QuantityLevels.levelOf(nutrientLevel)

    val isFat: Boolean
        get() = nutrient == "脂肪"

    val color: Color
        get() = when {
            isFat -> Color(0xFFFFCE1C)
            isCarbohydrates -> Color(0xFFFF972F)
            isProtein -> Color(0xFFFF6868)
            isVitamin -> Color(0xFFFF70B0)
            isMinerals -> Color(0xFF998AFF)
            isDietaryFiber -> Color(0xFF71ED74)
            else -> Color(0xFFFCE1CF)
        }

    val isLevelNone: Boolean
        get() = NutrientConstants.NONE_LEVELS.contains(nutrientLevel)

    val isDietaryFiber: Boolean
        get() = nutrient == "膳食纤维"

    /**
     * Matches by membership in CarbohydrateNames rather than by one literal name.
     */
    val isCarbohydrates: Boolean
        get() = CarbohydrateNames.contains(nutrient)

    val isVitamin: Boolean
        get() = nutrient == "维生素"

    val isMinerals: Boolean
        get() = nutrient == "矿物质"

    val isProtein: Boolean
        get() = nutrient == "蛋白质"

    companion object {
        /**
         * Placeholder entries, each with nutrientLevel = DEFAULT_LEVEL and clickFlag = false.
         */
        val EMPTY_LIST = listOf(
            Nutrient("脂肪"),
            Nutrient("碳水"),
            Nutrient("蛋白质"),
            Nutrient("维生素"),
            Nutrient("矿物质"),
            Nutrient("膳食纤维")
        )
    }
}
