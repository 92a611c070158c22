/*
 * Defers drawing one meal card: when invoked during composition it renders Item for the captured
 * food and ignores the composer and changed arguments.
 */
package com.evtalio.ai.feature.chat.component.receive_food_card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp.MsgData.MealCardData
import kotlin.jvm.internal.Lambda

class MealCardLambda(private val food: MealCardData) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = Item(food)
}
