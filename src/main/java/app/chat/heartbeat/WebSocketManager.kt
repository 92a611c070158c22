package app.chat.heartbeat

import com.evtalio.ai.feature.chat.feature.ws.ChatReq
import com.google.gson.Gson
import websocket.ChatWsClient

/**
 * Holds the one live chat socket and sends requests on it as JSON.
 */
class WebSocketManager {
    var client: ChatWsClient? = null

    fun send(req: ChatReq) {
        val c = client
        // A request on a socket that is not open is dropped; ChatWebSocketApi.send checks first.
        if (c != null && c.isOpen) c.send(Gson().toJson(req))
    }
}
