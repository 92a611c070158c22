/*
 * Binds one message to an edit callback so callers pass only the edited list.
 */
package com.evtalio.ai.feature.chat.component.msg_list

import com.evtalio.ai.feature.chat.model.IChatMsg

internal class MsgItemEditLambda(
    val onEditFoodCard: (List<*>, IChatMsg) -> Unit,
    val message: IChatMsg,
) : (List<*>) -> Unit {

    override fun invoke(it: List<*>) {
        onEditFoodCard.invoke(it, message)
    }
}
