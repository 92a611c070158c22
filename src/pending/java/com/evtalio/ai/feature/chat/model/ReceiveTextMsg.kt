package com.evtalio.ai.feature.chat.model

import androidx.annotation.Keep
import com.evtalio.ai.base.buildCacheKey
import com.evtalio.ai.base.buildTraceKey
import message.ChatMessage

/**
 * Getter, not stored: recomputed on each access and left out of data-class equality.
 */
@Keep
data class ReceiveTextMsg(
    val text: String = "",
    override val traceId: String,
    val aiAvatar: String?,
    val reasonText: String = "",
    val reasonTime: Int = 0,
) : ChatMessage {
    override val id get() = buildTraceKey()
    override val key get() = buildCacheKey()
}
