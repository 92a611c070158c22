/*
 * Outgoing chat payload: a consultation record with user id, trace id and text, plus meal cards
 * typed with the response model's MealCardData.
 */
package com.evtalio.ai.feature.chat.feature.ws

import androidx.annotation.Keep
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp

@Keep
data class ChatReq(
    val msgType: Int,
    val requestType: Int? = 1,
    val aiConsultationRecord: AiConsultationRecord,
    val mealCardList: List<ChatResp.MsgData.MealCardData> = emptyList()
) {
    @Keep
    data class AiConsultationRecord(
        val userId: Int,
        val traceId: String,
        val content: String
    )
}
