/*
 * Prepares the holder's session for use. It notifies the onOpen listener, marks the session
 * connected, assigns a fresh random session id, sends an initial request tagged with that id, and
 * restarts a heartbeat that ticks every 15 seconds through HeartbeatMapper.
 */
package com.evtalio.ai.feature.chat.feature.ws

import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.evtalio.ai.AppContainer
import com.evtalio.ai.feature.chat.ChatSubscribers
import com.evtalio.ai.feature.chat.ChatWsHolder
import com.evtalio.ai.feature.chat.HeartbeatMapper
import io.reactivex.rxjava3.core.Observable
import java.util.UUID
import java.util.concurrent.TimeUnit

class ChatWsOnOpenAction(private val holder: ChatWsHolder) : () -> Unit {
    override fun invoke() {
        holder.session.let {
            it.onOpen?.invoke()
            it.isConnecting = false
            it.isConnected = true
            // The new id must be set before the request below, because the request copies it as
            // chatUuid.
            it.sessionId = UUID.randomUUID().toString()
            // 打开连接
            val userInfo =
                AppContainer.instance().userInfo.value ?: createEmptyUserInfo()
            it.socket.send(
                ChatReq(
                    1, 1, ChatReq.AiConsultationRecord(
                        userId = userInfo.userId.toIntOrNull() ?: 0,
                        chatUuid = it.sessionId,
                        chatContent = ""
                    )
                )
            )
            // Any earlier heartbeat is disposed first, so only one interval runs for the session.
            it.heartbeatDisposable?.run { if (!isDisposed) dispose() }
            it.heartbeatDisposable = null
            it.heartbeatDisposable = Observable.interval(15_000, TimeUnit.MILLISECONDS)
                .map(HeartbeatMapper(it))
                .subscribe(
                    ChatSubscribers.onHeartbeat,
                    ChatSubscribers.onHeartbeatError
                )
        }
    }
}
