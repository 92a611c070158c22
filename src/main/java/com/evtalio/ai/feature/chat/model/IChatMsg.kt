/*
 * Models each row of the chat list as one sealed type: sent text, a sent image by local Uri or by
 * URL, the Receiving placeholder, received text and a received meal card. A when over IChatMsg
 * must therefore cover all six. Each row carries a traceId, and derives its id and key from the
 * whole object through buildTraceKey and buildCacheKey each time they are read.
 */
package com.evtalio.ai.feature.chat.model

import android.net.Uri
import androidx.annotation.Keep
import com.evtalio.ai.base.buildCacheKey
import com.evtalio.ai.base.buildTraceKey
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp
import java.util.UUID

/**
 * A message of the chat list: what was sent, the placeholder while an answer is awaited, and what
 * was received.
 */
sealed interface IChatMsg {
    val traceId: String
    val id: String
    val key: String

    @Keep
    class SendTextMsg(
        val text: String,
        override val traceId: String,
    ) : IChatMsg {
        override val id get() = buildTraceKey(this)
        override val key get() = buildCacheKey(this)
    }

    @Keep
    class SendUriImageMsg(
        val uri: Uri,
        override val traceId: String,
    ) : IChatMsg {
        override val id get() = buildTraceKey(this)
        override val key get() = buildCacheKey(this)
    }

    @Keep
    class SendUrlImageMsg(
        val url: String,
        override val traceId: String,
    ) : IChatMsg {
        override val id get() = buildTraceKey(this)
        override val key get() = buildCacheKey(this)
    }

    /**
     * Only Receiving generates its own traceId, a fresh random UUID per instance, so two
     * placeholders built without one still differ.
     */
    @Keep
    data class Receiving(
        val avatar: String,
        override val traceId: String = UUID.randomUUID().toString()
    ) : IChatMsg {
        override val id get() = buildTraceKey(this)
        override val key get() = buildCacheKey(this)
    }

    @Keep
    data class ReceiveTextMsg(
        val text: String = "",
        override val traceId: String,
        val aiAvatar: String?,
        val reasonText: String = "",
        val reasonTime: Int = 0,
    ) : IChatMsg {
        override val id get() = buildTraceKey(this)
        override val key get() = buildCacheKey(this)
    }

    /**
     * version is a constructor var and therefore part of equals, so changing it makes an otherwise
     * equal card compare unequal.
     */
    @Keep
    data class ReceivedFoodCard(
        var version: Int = 0,
        val mealCardList: List<ChatResp.MsgData.MealCardData>,
        val aiAvatar: String?,
        val hasSaved: Boolean,
        override val traceId: String,
    ) : IChatMsg {
        override val id get() = buildTraceKey(this)
        override val key get() = buildCacheKey(this)
    }
}
