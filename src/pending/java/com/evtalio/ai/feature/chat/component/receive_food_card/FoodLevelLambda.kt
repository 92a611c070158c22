/*
 * Captures a name, a colour and an integer level, and renders them as one FoodLevel when invoked;
 * the composer and changed arguments are ignored.
 */
package com.evtalio.ai.feature.chat.component.receive_food_card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

class FoodLevelLambda(
    private val level: Int,
    private val color: Color,
    private val name: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = FoodLevel(name = name, color = color, level = level)
}
