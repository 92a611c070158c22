/*
 * Resets the holder's session so it is neither connecting nor connected, and stops its heartbeat
 * subscription.
 */
package com.evtalio.ai.feature.chat.feature.ws

import com.evtalio.ai.feature.chat.ChatWsHolder

class ChatWsOnCloseAction(private val holder: ChatWsHolder) : () -> Unit {
    override fun invoke() {
        holder.session.run {
            isConnecting = false
            isConnected = false
            heartbeatDisposable?.run { if (!isDisposed) dispose() }
            // Cleared so a later open finds no stale subscription.
            heartbeatDisposable = null
        }
    }
}
