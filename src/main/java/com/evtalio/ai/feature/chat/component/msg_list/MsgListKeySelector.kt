package com.evtalio.ai.feature.chat.component.msg_list

import com.evtalio.ai.feature.chat.model.IChatMsg

/** Uses the message key as the lazy list item key. */
internal object MsgListKeySelector : (IChatMsg) -> Any {

    /**
     * LazyColumn requires item keys to be unique, so two messages with the same key cannot be
     * shown together.
     */
    override fun invoke(it: IChatMsg): Any {
        return it.key
    }
}
