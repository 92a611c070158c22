/*
 * Stops or restarts a repeating heartbeat on the chat websocket API reached through
 * session.target, chosen by mode. Mode 0 clears both connection flags and disposes any running
 * interval. Any other mode runs the API's handler, marks it connecting, and sends a request
 * carrying the user id and a fresh UUID. It then replaces the interval with a new 15-second one.
 * The scheduler field is shared between the two branches, and each branch disposes it before
 * replacing it, so only one interval is kept.
 */
package app.chat.heartbeat

import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.feature.chat.ChatErrorHandler
import com.evtalio.ai.feature.chat.ChatStarter
import com.evtalio.ai.feature.chat.ChatWebSocketApi
import com.evtalio.ai.feature.chat.ConsultationTrigger
import com.evtalio.ai.feature.chat.feature.ws.ChatReq
import io.reactivex.rxjava3.core.Observable
import java.util.UUID
import java.util.concurrent.TimeUnit

class ChatSessionAction(
    val session: ChatStarter,
    val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        // Throws ClassCastException if the target is not a ChatWebSocketApi, before any flag is
        // touched.
        val api = session.target as ChatWebSocketApi
        return when (mode) {
            0 -> {
                api.reconnecting = false
                api.connecting = false
                api.scheduler?.let {
                    if (!it.isDisposed) {
                        it.dispose()
                    }
                }
                api.scheduler = null
                // The explicit Unit gives this branch a value, so the when expression can be
                // returned as Any.
                Unit
            }

            else -> {
                api.handler?.invoke()
                api.reconnecting = false
                api.connecting = true
                // A new UUID is made on every start and sent in the request below, so each
                // heartbeat session can be told apart.
                api.pendingMessage = UUID.randomUUID().toString()
                // Falls back to an empty user (id 0) when no user info is loaded yet
                (AppVmHolder.getAppVm().getUserInfoLiveData().value
                    ?: createEmptyUserInfo()).let { userInfo ->
                    api.wsManager.send(
                        ChatReq(
                            1,
                            1,
                            ChatReq.AiConsultationRecord(
                                userInfo.userId.toIntOrNull() ?: 0,
                                api.pendingMessage,
                                ""
                            )
                        )
                    )

                    // Disposing the old subscription before replacing it stops a second interval
                    // from ticking alongside the new one.
                    api.scheduler?.let {
                        if (!it.isDisposed) {
                            it.dispose()
                        }
                    }
                    api.scheduler = null
                    // The first tick comes after 15000 ms and later ticks follow every 15000 ms,
                    // so ticks land at 15 s, 30 s and so on; any error is logged and ends the
                    // interval.
                    api.scheduler = Observable.interval(
                        15000L,
                        TimeUnit.MILLISECONDS
                    )
                        .map(
                            ConsultationTrigger(api)
                        )
                        .subscribe(
                            ChatErrorHandler.noopVoid,
                            ChatErrorHandler.errorLogA
                        )
                }
            }
        }
    }
}
