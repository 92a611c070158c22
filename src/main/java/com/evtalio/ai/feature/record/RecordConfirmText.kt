/*
 * Draws a white 18.sp message centered in a Box to report a failed recognition. Kind 0 gets one
 * message and every other kind gets another. Either message is replaced by the same network-error
 * message while isNetworkError.value is true.
 */
package com.evtalio.ai.feature.record

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppText

class RecordConfirmText(
    val isNetworkError: MutableState<Boolean>,
    val kind: Int,
) {
    /**
     * Reading isNetworkError.value here makes the text recompose whenever that state changes.
     */
    @Composable
    operator fun BoxScope.invoke() {
        // Only kind 0 centers its two-line text; the other branch keeps AppText's default
        // alignment.
        if (kind == 0) {
            AppText(
                text = if (isNetworkError.value) "网络有点问题，请重试" else "没有识别到配料信息\n请重新上传",
                modifier = Modifier.Companion.align(Alignment.Center),
                color = Color.White,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
            )
        } else {
            AppText(
                if (isNetworkError.value) "网络有点问题，请重试" else "请不要输入奇怪的东西哦",
                modifier = Modifier.Companion.align(Alignment.Center),
                color = Color.White,
                fontSize = 18.sp,
            )
        }
    }
}
