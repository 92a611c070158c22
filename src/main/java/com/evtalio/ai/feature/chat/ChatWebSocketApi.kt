/*
 * Wraps the chat socket. connect builds the socket address from the base HTTP URL and hands a new
 * client to the shared WebSocketManager, and send writes requests only while that client is open
 * and no reconnect is flagged. History and meal-analysis calls pass straight through to the
 * wrapped IChatApi. releaseResources runs a session action, then closes the client and drops it.
 */
package com.evtalio.ai.feature.chat

import android.content.Context
import io.reactivex.rxjava3.disposables.Disposable
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.base.showToast
import com.evtalio.ai.feature.chat.feature.ws.ChatReq
import app.core2.ApiUrlUtils.getBaseUrl
import io.reactivex.rxjava3.core.Observable
import logging.AppLogger.logger
import app.config.ChatConfigStore
import websocket.ChatWsClient
import app.chat.heartbeat.WebSocketManager
import app.chat.heartbeat.ChatSessionAction
import java.net.URI

class ChatWebSocketApi(
    context: Context,
    val wsManager: WebSocketManager,
    val chatApi: IChatApi
) : IChatApi {
    val cache = ChatConfigStore(context)
    var listener: ChatMessageListener? = null
    var handler: ChatEventHandler? = null
    var scheduler: Disposable? = null
    var reconnecting = false
    var pendingMessage: String = ""
    var connecting = false

    fun connect() {
        if (connecting) {
            reconnecting = false
            return
        }
        reconnecting = true
        val wsHandler = PermissionRequestRunnable(this)
        // Any earlier client is closed before the new one replaces it in the manager.
        wsManager.client?.close()
        val url = getBaseUrl().replace("https://", "wss://")
            .replace("http://", "ws://").let {
                if (!it.endsWith("/")) it + "/" else it
            } + "foodWs"

        logger.g("url: $url")

        val uri = URI(url)

        logger.g("ws begin connect")
        val client = ChatWsClient(uri, wsHandler)
        client.connect()
        wsManager.client = client
    }

    fun send(msg: ChatReq): Boolean {
        val isConnected = wsManager.client?.isOpen == true
        return if (isConnected && !reconnecting) {
            wsManager.send(msg)
            true
        } else {
            showToast("聊天连接中断，重连中，请稍后重试")
            // A failed send starts a connect unless a reconnect is already flagged, then returns
            // false. The message is not stored here.
            if (!reconnecting) connect()
            false
        }
    }

    override fun history(req: HistoryReq): Observable<ApiResponse<History>> {
        return chatApi.history(req)
    }

    override fun saveMealAnalysis(req: IChatApi.SaveMealAnalysisReq): Observable<ApiResponse<Boolean>> {
        return chatApi.saveMealAnalysis(req)
    }

    /**
     * Closes the socket and stops the heartbeat when the chat screen is destroyed.
     */
    fun releaseResources() {
        ChatSessionAction(ChatStarter(this), 0).invoke()
        wsManager.client?.close()
        wsManager.client = null
    }

}
