/*
 * Composable content for one meal card's nutrient row. It draws four FoodLevel indicators in a
 * fixed order, and each pairs a label and an opaque colour with one level field of food.
 */
package com.evtalio.ai.feature.chat.component.receive_food_card

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp.MsgData.MealCardData
import kotlin.jvm.internal.Lambda

class FoodItemsLambda(private val food: MealCardData) : Lambda<Unit>(3), Function3<FlowRowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: FlowRowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The FlowRowScope receiver, composer and changed arguments are unused; the enclosing flow
        // row places these four calls and can wrap them onto further lines.
        FoodLevel(
            name = "蛋白",
            color = Color(0xFFFF6868),
            level = food.proteinLevel,
        )
        FoodLevel(
            name = "碳水",
            color = Color(0xFFFF972F),
            level = food.carbohydrateLevel,
        )
        FoodLevel(
            name = "脂肪",
            color = Color(0xFFFFCE1C),
            level = food.fatLevel,
        )
        // The order of these calls is the display order, so dietaryFiberLevel always appears last.
        FoodLevel(
            name = "膳食纤维",
            color = Color(0xFF71ED74),
            level = food.dietaryFiberLevel,
        )
    }
}
