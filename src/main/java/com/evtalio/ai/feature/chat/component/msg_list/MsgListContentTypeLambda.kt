package com.evtalio.ai.feature.chat.component.msg_list

import com.evtalio.ai.feature.chat.model.IChatMsg

/** Maps a list index to the content type of the message at that index. */
class MsgListContentTypeLambda(
    val contentType: (IChatMsg) -> Any?,
    val items: List<IChatMsg>,
) : (Int) -> Any? {

    /**
     * The index must come from the same list whose size was given as the count.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
