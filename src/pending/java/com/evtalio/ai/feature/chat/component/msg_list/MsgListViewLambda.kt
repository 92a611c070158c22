/*
 * Captures one MsgListView call, with its list state and default-argument mask, so it can be
 * replayed on a given composer when its scope recomposes.
 */
package com.evtalio.ai.feature.chat.component.msg_list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import message.ChatMsg

/** Restart block that recomposes [MsgListView] with the captured arguments. */
internal class MsgListViewLambda(
    val messages: List<ChatMsg>,
    val modifier: Modifier,
    val onSaveFoodCardClick: (ChatMsg) -> Unit,
    val onEditFoodCard: (List<*>, ChatMsg) -> Unit,
    val state: LazyListState,
    val changed: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // ORing in 1 forces the replay; defaultMask is kept as first passed.
        MsgListView(
            messages, modifier, onSaveFoodCardClick, onEditFoodCard, state, composer,
            updateChangedFlags(changed or 1), defaultMask
        )
    }
}
