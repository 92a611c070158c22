package com.evtalio.ai.feature.chat.model

import androidx.annotation.Keep
import com.evtalio.ai.base.buildCacheKey
import com.evtalio.ai.base.buildTraceKey
import message.ChatMessage

/**
 * Plain class, so two instances are equal only by reference.
 */
@Keep
class SendTextMsg(
    val text: String,
    override val traceId: String,
) : ChatMessage {
    override val id get() = buildTraceKey()
    override val key get() = buildCacheKey()
}
