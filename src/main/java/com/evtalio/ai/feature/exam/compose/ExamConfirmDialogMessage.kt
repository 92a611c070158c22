/*
 * Shows the exam confirmation dialog's fixed message as white 18sp AppText, centered in the
 * surrounding Box.
 */
package com.evtalio.ai.feature.exam.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppText

@Composable
fun BoxScope.ExamConfirmDialogMessage() {
    // Alignment.Center depends on the BoxScope receiver, so this can only be called inside a Box
    // content lambda.
    AppText(
        text = "我们需要获取您的基本信息来进行个性化的餐食分析。",
        modifier = Modifier.align(Alignment.Center),
        fontSize = 18.sp,
        color = Color.White
    )
}
