package com.evtalio.ai.mine

import android.os.Message
import org.greenrobot.eventbus.EventBus

/**
 * Messages from the "mine" page to the other pages, posted on the default EventBus as a
 * [Message] whose what is the message code (REFRESH_HOME_MSG: the home page reloads after a log-out).
 */
object MessageHandler {
    const val REFRESH_HOME_MSG = 1

    fun send(what: Int) {
        EventBus.getDefault().post(Message.obtain().apply { this.what = what })
    }
}
