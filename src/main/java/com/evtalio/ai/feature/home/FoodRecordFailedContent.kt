/*
 * Draws the centered white 18sp message inside the retry-ingredients dialog, picking one of two
 * texts from the shared isTimeout state.
 */
package com.evtalio.ai.feature.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppText

@Composable
internal fun BoxScope.FoodRecordFailedContent(
    isTimeout: MutableState<Boolean>,
) {
    AppText(
        if (isTimeout.value) "网络有点问题，请重试" else "没有识别到配料信息\n请重新上传",
        Modifier.align(Alignment.Center),
        Color.White,
        18.sp,
        textAlign = TextAlign.Center,
    )
}
