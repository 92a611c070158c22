/*
 * Awaits the action inline, so its exceptions and cancellation reach the caller.
 */
package com.evtalio.ai.base

/**
 * 执行观察者的回调
 */
internal suspend fun runObserverAction(action: suspend () -> Unit) {
    action()
}
