/*
 * Registers one lazy list item per message, keyed by message key, with null content type and a
 * MsgItem body.
 */
package com.evtalio.ai.feature.chat.component.msg_list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import message.ChatMsg

/** LazyColumn content that adds one item per message. */
internal class MsgListItemsBlock(
    val messages: List<ChatMsg>,
    val onSaveFoodCardClick: (ChatMsg) -> Unit,
    val onEditFoodCard: (List<*>, ChatMsg) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val list = messages
        val contentType = MsgListNullContentType
        // Count, key, type and body all read the same list, so every index they get is in range.
        scope.items(
            list.size,
            MsgListKeyLambda(MsgListKeySelector, list),
            MsgListContentTypeLambda(contentType, list),
            composableLambdaInstance(-632812321, true, MsgListItemLambda(list, onSaveFoodCardClick, onEditFoodCard))
        )
    }
}
