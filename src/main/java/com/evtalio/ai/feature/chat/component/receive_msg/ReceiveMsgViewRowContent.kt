/*
 * Draws the clickable status row of a received message: a label saying whether analysis is still
 * running or how long it took, followed by an arrow icon. A click runs a toggle that flips the
 * shared expand state. The arrow rotates 180 degrees while that state is true, so the row stays in
 * step with anything else that reads the same state.
 */
package com.evtalio.ai.feature.chat.component.receive_msg

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evtalio.ai.R
import androidx.compose.foundation.clickable
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.th.android.widget.HorizontalSpacer

internal class ReceiveMsgViewRowContent(
    private val hasReasonTime: Boolean,
    private val expandState: MutableState<Boolean>,
    private val msgData: IChatMsg.ReceiveTextMsg
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // 点击切换展开状态，仅在分析完成后生效
        val onToggle = remember(hasReasonTime) {
            // The toggle is remembered per hasReasonTime value, so it is rebuilt when analysis
            // finishes; a kept older instance would still hold false and ignore clicks.
            ReceiveMsgViewExpandToggle(expandState, hasReasonTime)
        }
        Row(
            modifier = Modifier
                .clickable { onToggle() }
                .padding(horizontal = 15.dp)
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // reasonTime is read only once hasReasonTime is true; for example, a value of 3 gives
            // the completed label ending in 用时3s.
            val infoText = if (!hasReasonTime) {
                "分析中"
            } else {
                "分析完成 (用时${msgData.reasonTime}s)"
            }
            Text(
                text = infoText,
                color = Color.White,
                fontSize = 12.sp
            )
            HorizontalSpacer(5.dp)
            // Reading expandState.value here makes this composable recompose on each toggle, which
            // updates both the rotation and the description.
            Image(
                modifier = Modifier
                    .size(7.dp, 4.dp)
                    .then(if (expandState.value) Modifier.rotate(180f) else Modifier),
                painter = painterResource(R.drawable.ic_chat_reason_expand),
                contentDescription = "收起展开分析过程，当前为${if (expandState.value) "已展开" else "已折叠"}"
            )
        }
    }
}
