/*
 * Message body for the food-record-failed dialog: centered white 18sp text, one of two fixed
 * strings chosen by isTimeout.
 */
package com.evtalio.ai.feature.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppText

@Composable
internal fun BoxScope.PleaseDontInputContent(
    isTimeout: MutableState<Boolean>,
) {
    // isTimeout is set by RecordFailedCallbackImpl just before the dialog opens, so the text
    // matches the latest failure.
    AppText(
        if (isTimeout.value) "网络有点问题，请重试" else "请不要输入奇怪的东西哦",
        Modifier.align(Alignment.Center),
        Color.White,
        18.sp,
    )
}
