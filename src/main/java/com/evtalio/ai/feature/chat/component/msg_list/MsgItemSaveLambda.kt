/*
 * Binds one message to a save callback so callers can invoke it without arguments.
 */
package com.evtalio.ai.feature.chat.component.msg_list

import com.evtalio.ai.feature.chat.model.IChatMsg

internal class MsgItemSaveLambda(
    val onSaveFoodCardClick: (IChatMsg) -> Unit,
    val message: IChatMsg,
) : () -> Unit {

    override fun invoke() {
        onSaveFoodCardClick.invoke(message)
    }
}
