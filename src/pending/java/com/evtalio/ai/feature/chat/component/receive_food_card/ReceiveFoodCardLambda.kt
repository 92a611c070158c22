/*
 * Holds a food card message with its save and edit callbacks; when invoked during composition, it
 * renders ReceiveFoodCard with them and does not pass on the composer or changed arguments.
 */
package com.evtalio.ai.feature.chat.component.receive_food_card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp.MsgData.MealCardData
import com.evtalio.ai.feature.chat.model.IChatMsg
import kotlin.jvm.internal.Lambda

class ReceiveFoodCardLambda(
    private val msg: IChatMsg.ReceivedFoodCard,
    private val onSaveClick: () -> Unit,
    private val onEdit: (List<MealCardData>) -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = ReceiveFoodCard(msg, onSaveClick, onEdit)
}
