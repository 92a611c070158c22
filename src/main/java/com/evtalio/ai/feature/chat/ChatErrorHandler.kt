/*
 * An RxJava Consumer whose behaviour depends on kind: kind 1 discards its value, and every other
 * kind casts the value to Throwable and logs it with LogUtil.e. The companion keeps one shared
 * instance for each kind from 0 to 5.
 */
package com.evtalio.ai.feature.chat

import io.reactivex.rxjava3.functions.Consumer
import util.LogUtil

class ChatErrorHandler(val kind: Int) : Consumer<Any> {
    /**
     * A value of the wrong type for its kind fails the cast with ClassCastException, such as a
     * Throwable passed to noopVoid.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> LogUtil.e(value as Throwable)
            // Kind 1 receives Unit and does nothing with it
            1 -> value as Unit
            2 -> LogUtil.e(value as Throwable)
            3 -> LogUtil.e(value as Throwable)
            4 -> LogUtil.e(value as Throwable)
            else -> LogUtil.e(value as Throwable)
        }
    }

    companion object {
        @JvmField
        val errorLogA: ChatErrorHandler = ChatErrorHandler(0)
        @JvmField
        val noopVoid: ChatErrorHandler = ChatErrorHandler(1)
        @JvmField
        val errorLogB: ChatErrorHandler = ChatErrorHandler(2)
        @JvmField
        val errorLogC: ChatErrorHandler = ChatErrorHandler(3)
        @JvmField
        val errorLogD: ChatErrorHandler = ChatErrorHandler(4)
        @JvmField
        val errorLogE: ChatErrorHandler = ChatErrorHandler(5)
    }
}
