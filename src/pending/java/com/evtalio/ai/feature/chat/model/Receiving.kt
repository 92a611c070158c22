package com.evtalio.ai.feature.chat.model

import androidx.annotation.Keep
import com.evtalio.ai.base.buildCacheKey
import com.evtalio.ai.base.buildTraceKey
import message.ChatMessage
import java.util.UUID

/**
 * Each instance gets a fresh random traceId unless one is passed in.
 */
@Keep
data class Receiving(
    val avatar:String,
    override val traceId: String = UUID.randomUUID().toString()
) : ChatMessage{
    override val id get() = buildTraceKey()
    override val key get() = buildCacheKey()
}
