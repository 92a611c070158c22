/*
 * Logs a received chat response, then passes it to the session's onResponse callback. If no
 * callback is set, the response is only logged.
 */
package com.evtalio.ai.feature.chat.feature.ws

import com.evtalio.ai.feature.chat.ChatWsHolder
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp
import logging.AppLogger

class ChatWsOnMessageAction(
    private val holder: ChatWsHolder,
    private val resp: ChatResp
) : () -> Unit {
    override fun invoke() {
        holder.session.run {
            AppLogger.log("onResp: $resp")
            onResponse?.invoke(resp)
        }
    }
}
