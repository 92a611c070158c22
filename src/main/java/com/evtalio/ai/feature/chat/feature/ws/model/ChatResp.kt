/*
 * Incoming chat message model: msgType sets the kind of message, and each MsgData entry is sorted
 * by its string type code into text variants or a meal card.
 */
package com.evtalio.ai.feature.chat.feature.ws.model

import androidx.annotation.Keep

@Keep
data class ChatResp(
    val msgType: Int,
    val aiAvatar: String?,
    val aiConsultationRecord: AiConsultationRecord,
    val msgData: List<MsgData>
) {
    /**
     * Only msgType 3 counts as chat; any other value makes this false.
     */
    val isChat: Boolean
        get() = 3 == msgType

    @Keep
    data class AiConsultationRecord(
        val userId: Int,
        val traceId: String
    )

    @Keep
    data class MsgData(
        val type: String,
        val data: Data?,
        val mealCardList: List<MealCardData>
    ) {

        val isFoodCard: Boolean
            get() = "14" == type

        val isNormalText: Boolean
            get() = "11" == type

        val isReasonText: Boolean
            get() = "12" == type

        /**
         * Type 13 has no flag of its own, so text covers 11, 12 and 13 but not card type 14.
         */
        val isText: Boolean
            get() = isNormalText || "13" == type || isReasonText

        @Keep
        data class Data(
            val content: String,
            val isEnd: Boolean,
            val isStart: Boolean,
            val messageId: String,
            val reasoningTime: Long = 0L
        )

        @Keep
        data class MealCardData(
            val count: Int,
            val foodName: String,
            val unit: String,
            val grammage: String,
            val totalEnergy: String?,
            val foodDetail: List<String>,
            val proteinLevel: Int,
            val carbohydrateLevel: Int,
            val fatLevel: Int,
            val dietaryFiberLevel: Int,
            val percentage: Int
        )
    }
}
