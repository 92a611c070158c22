package com.evtalio.ai.feature.chat.model

import androidx.annotation.Keep
import com.evtalio.ai.base.buildCacheKey
import com.evtalio.ai.base.buildTraceKey
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp
import message.ChatMessage

/**
 * version is a var constructor property, so changing it changes equals and hashCode.
 */
@Keep
data class ReceivedFoodCard(
    var version: Int = 0,
    val mealCardList:List<ChatResp.MsgData.MealCardData>,
    val aiAvatar: String?,
    val hasSaved:Boolean,
    override val traceId: String,
) : ChatMessage {
    override val id get() = buildTraceKey()
    override val key get() = buildCacheKey()
}
