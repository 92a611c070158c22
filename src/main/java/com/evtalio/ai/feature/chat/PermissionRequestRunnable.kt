package com.evtalio.ai.feature.chat

import app.chat.heartbeat.ChatSessionAction
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp
import com.google.gson.Gson
import logging.AppLogger

/** Receives the chat socket's answers ([ChatResp]). */
typealias ChatMessageListener = (ChatResp) -> Any?

/** Told when a new chat session opens, so a reply still awaited is given up. */
typealias ChatEventHandler = () -> Any?

/**
 * The chat socket's events for [api]: an open starts the session and its heartbeat, each text is a
 * [ChatResp] for the listener, a close or failure ends the session so the next send reconnects.
 */
class PermissionRequestRunnable(val api: ChatWebSocketApi) {

    fun onOpen() {
        AppLogger.logger.g("ws open")
        ChatSessionAction(ChatStarter(api), 1).invoke()
    }

    fun onMessage(text: String) {
        val resp = Gson().fromJson(text, ChatResp::class.java)
        AppLogger.log("onResp: $resp")
        api.listener?.invoke(resp)
    }

    fun onClose(reason: String?) {
        AppLogger.logger.g("ws closed: $reason")
        ChatSessionAction(ChatStarter(api), 0).invoke()
    }
}
