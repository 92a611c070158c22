package com.evtalio.ai.feature.chat.component.msg_list

import message.ChatMsg

/** Maps a list index to the key of the message at that index. */
class MsgListKeyLambda(
    val key: (ChatMsg) -> Any,
    val items: List<ChatMsg>,
) : (Int) -> Any {

    /**
     * Throws if the index is at or past the size of the captured list. Callers pass that same
     * list's size as the item count.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
