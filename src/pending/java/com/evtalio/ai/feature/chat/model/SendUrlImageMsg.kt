package com.evtalio.ai.feature.chat.model

import androidx.annotation.Keep
import com.evtalio.ai.base.buildCacheKey
import com.evtalio.ai.base.buildTraceKey
import message.ChatMessage

/**
 * No data-class equals: two messages with the same url still differ.
 */
@Keep
class SendUrlImageMsg(
    val url:String,
    override val traceId: String,
) : ChatMessage {
    override val id get() = buildTraceKey()
    override val key get() = buildCacheKey()
}
