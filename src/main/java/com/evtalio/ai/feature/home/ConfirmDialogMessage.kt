/*
 * Draws the dialog message as centred white 18sp text. Its wording depends on the variant and on
 * networkError.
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

// Message shown inside a confirm dialog; variant 0 is the input check dialog, any other the ingredient recognition dialog.
class ConfirmDialogMessage(private val networkError: MutableState<Boolean>, private val variant: Int) {

    /**
     * Content is an extension on BoxScope, so it can only be called inside a Box. That scope is
     * what makes Modifier.align available here.
     */
    @Composable
    fun BoxScope.Content() {
        when (variant) {
            0 -> {
                // A network error takes precedence over the variant's own text. Because
                // networkError.value is read during composition, flipping it swaps the message on
                // the next recomposition.
                val text = if (networkError.value) "网络有点问题，请重试" else "请不要输入奇怪的东西哦"
                AppText(
                    text = text,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 18.sp
                )
            }
            else -> {
                // The fallback text holds a newline, so TextAlign.Center is set here to centre
                // both lines. The variant 0 texts are single lines and leave textAlign unset.
                val text = if (networkError.value) "网络有点问题，请重试" else "没有识别到配料信息\n请重新上传"
                AppText(
                    text = text,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
