/*
 * Composes the message at each lazy list index, skipping when scope and index are unchanged and
 * logging received food cards.
 */
package com.evtalio.ai.feature.chat.component.msg_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evtalio.ai.feature.chat.model.IChatMsg
import logging.AppLogger
import message.ChatMsg

/** Item content of the message list: composes one message per index. */
class MsgListItemLambda(
    val items: List<ChatMsg>,
    val onSaveFoodCardClick: (ChatMsg) -> Unit,
    val onEditFoodCard: (List<*>, ChatMsg) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // With no caller info on the scope (bits 2 and 4 clear), asks the composer: 4 if it
        // changed, 2 if not.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Same for the index, using 32 or 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only if the masked bits equal 146 (2, 16 and 128 set, force bit 1 clear); a
        // changed index gives 32, outside the mask, so it runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            val message = items[index]
            // Must stay paired with endReplaceGroup below.
            composer.startReplaceGroup(780137239)
            if (message is IChatMsg.ReceivedFoodCard) {
                AppLogger.log("Composing msg with id=" + message.id + ", key: " + message.key)
            }

            // Flags 0 leave MsgItem to compare its arguments itself.
            MsgItem(message, onSaveFoodCardClick, onEditFoodCard, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
