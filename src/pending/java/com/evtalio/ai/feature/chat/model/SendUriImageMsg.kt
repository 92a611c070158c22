package com.evtalio.ai.feature.chat.model

import android.net.Uri
import androidx.annotation.Keep
import com.evtalio.ai.base.buildCacheKey
import com.evtalio.ai.base.buildTraceKey
import message.ChatMessage

/**
 * Not a data class, so instances compare equal only when identical.
 */
@Keep
class SendUriImageMsg(
    val uri: Uri,
    override val traceId: String,
) : ChatMessage{
    override val id get() = buildTraceKey()
    override val key get() = buildCacheKey()
}
