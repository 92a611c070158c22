/*
 * Forwards the socket's open, message and close events to the handler, each posted to the UI
 * thread; errors are logged instead and never reach the handler.
 */
package websocket

import com.evtalio.ai.feature.chat.PermissionRequestRunnable
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * The chat socket ("<base url>/foodWs"): hands its events to [handler] on the main thread.
 */
class ChatWsClient(uri: URI, val handler: PermissionRequestRunnable) : WebSocketClient(uri) {

    override fun onOpen(handshakedata: ServerHandshake?) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread { handler.onOpen() }
    }

    override fun onMessage(message: String) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread { handler.onMessage(message) }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        // The handler gets only the reason; the close code and the remote flag are not passed on.
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread { handler.onClose(reason) }
    }

    override fun onError(ex: Exception?) {
        logging.AppLogger.log("ws error: $ex")
    }
}
