package com.evtalio.ai.feature.chat.component.msg_list

import com.evtalio.ai.feature.chat.model.IChatMsg

/** Maps a list index to the key of the message at that index. */
class MsgListKeyLambda(
    val key: (IChatMsg) -> Any,
    val items: List<IChatMsg>,
) : (Int) -> Any {

    /**
     * Throws if the index is at or past the size of the captured list. Callers pass that same
     * list's size as the item count.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
