/*
 * Models one chat history response as a list of records, each classified by computed flags derived
 * from raw integer and string codes.
 */
package com.evtalio.ai.feature.chat

import androidx.annotation.Keep
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp

@Keep
data class History(val records: List<Record>) {
    @Keep
    data class Record(
        val transmission: Int,
        val traceId: String,
        val aiAvatar: String,
        val contentType: String,
        val content: String,
        val reasoningTime: Int,
        val mealCardList: List<ChatResp.MsgData.MealCardData>,
        val contentTime: String,
        val cardSaveButton: Int? = null,
    ) {
        /**
         * Transmission 0 means sent; every other value means not sent.
         */
        val isSend get() = transmission == 0

        val isNormalText get() = contentType == "text" // 文字

        val isReasonText get() = contentType == "reasoning" // 深度思考文字

        val isFoodCard get() = contentType == "card" // 食物卡片

        /**
         * Null, the default, and any value other than 1 give false.
         */
        val cardSaveButtonBool get() = cardSaveButton == 1
    }
}
