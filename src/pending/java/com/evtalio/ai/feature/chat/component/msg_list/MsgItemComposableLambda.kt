/*
 * Captures one MsgItem call, with its message and both food card callbacks, so it can be replayed
 * on a given composer when its scope recomposes.
 */
package com.evtalio.ai.feature.chat.component.msg_list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import message.ChatMsg

/** Restart block that recomposes [MsgItem] with the captured arguments. */
internal class MsgItemComposableLambda(
    val message: ChatMsg,
    val onSaveFoodCardClick: (ChatMsg) -> Unit,
    val onEditFoodCard: (List<*>, ChatMsg) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // ORing in 1 forces the replay.
        MsgItem(message, onSaveFoodCardClick, onEditFoodCard, composer, updateChangedFlags(changed or 1))
    }
}
