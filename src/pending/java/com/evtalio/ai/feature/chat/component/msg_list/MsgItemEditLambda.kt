package com.evtalio.ai.feature.chat.component.msg_list

import message.ChatMsg

/**
 * Forwards the edited list together with the bound message to the edit callback.
 */
internal class MsgItemEditLambda(
    val onEditFoodCard: (List<*>, ChatMsg) -> Unit,
    val message: ChatMsg,
) : (List<*>) -> Unit {

    override fun invoke(it: List<*>) {
        onEditFoodCard.invoke(it, message)
    }
}
