package com.evtalio.ai.feature.chat.component.msg_list

import message.ChatMsg

/**
 * Binds one message to the save callback so a parameterless click reports which message it was.
 */
internal class MsgItemSaveLambda(
    val onSaveFoodCardClick: (ChatMsg) -> Unit,
    val message: ChatMsg,
) : () -> Unit {

    override fun invoke() {
        onSaveFoodCardClick.invoke(message)
    }
}
