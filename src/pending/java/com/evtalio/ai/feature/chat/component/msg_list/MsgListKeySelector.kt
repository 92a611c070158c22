package com.evtalio.ai.feature.chat.component.msg_list

import message.ChatMsg

/** Uses the message key as the lazy list item key. */
internal object MsgListKeySelector : (ChatMsg) -> Any {

    /**
     * LazyColumn requires item keys to be unique, so two messages with the same key cannot be
     * shown together.
     */
    override fun invoke(it: ChatMsg): Any {
        return it.key
    }
}
