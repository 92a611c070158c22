/*
 * Lays out a received AI message in ReceiveContainer under the message's avatar: an optional
 * reasoning block, whose header row and text share one expanded flag, followed by an optional
 * answer block.
 */
package app.chat.receive

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chatcontainer.ReceiveContainer
import com.evtalio.ai.base.AppText
import com.evtalio.ai.feature.chat.component.receive_msg.ReceiveMsgViewRowContent
import com.evtalio.ai.feature.chat.component.receive_msg.ReceiveMsgViewTextContent
import com.evtalio.ai.feature.chat.model.IChatMsg

/**
 * A received text in the AI's bubble: the reasoning, under a header that folds it once its time is
 * known, and the answer as light Markdown.
 */
@Composable
fun TextMessageView(msg: IChatMsg.ReceiveTextMsg) {
    // Kept across recompositions and starting open, so the reasoning shows until the header folds
    // it.
    val expandState = remember { mutableStateOf(true) }
    val hasReasonTime = msg.reasonTime > 0
    // A null avatar is passed on as an empty string.
    ReceiveContainer(msg.aiAvatar ?: "") {
        Column {
            // Without reasoning text neither the header nor the reasoning is shown.
            if (msg.reasonText.isNotEmpty()) {
                Box(Modifier.height(36.dp)) {
                    // The content builder takes the flag and message and is then invoked with the
                    // Box's scope as receiver.
                    ReceiveMsgViewRowContent(hasReasonTime, expandState, msg)(this)
                }
                if (expandState.value) {
                    AppText(
                        msg.reasonText,
                        Modifier.padding(start = 20.dp, end = 20.dp, bottom = 11.dp),
                        color = Color(0xFF9E9E9E),
                        fontSize = 13.sp
                    )
                }
            }
            // A message that carries only reasoning shows no answer block.
            if (msg.text.isNotEmpty()) {
                Box { ReceiveMsgViewTextContent(msg)(this) }
            }
        }
    }
}
