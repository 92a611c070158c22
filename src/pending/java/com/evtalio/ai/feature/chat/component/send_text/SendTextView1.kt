/*
 * Renders the text of a sent chat message in white 14 sp type with a 20 sp line height, padded 20
 * dp horizontally and 11 dp vertically. The class is built around one SendTextMsg and serves as
 * BoxScope content, so every run of the body reads sendTextMsg.text from that same object.
 */
package com.evtalio.ai.feature.chat.component.send_text

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppText
import com.evtalio.ai.feature.chat.model.IChatMsg
import kotlin.jvm.internal.Lambda

internal class SendTextView1(private val sendTextMsg: IChatMsg.SendTextMsg) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Masked flags of 16 with a skipping composer skip the text; changed = 17 masks to 17, so
        // it is drawn again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1078159165,
                    changed,
                    -1,
                    "com.evtalio.ai.feature.chat.component.send_text.SendTextView.<anonymous> (SendText.kt:17)",
                )
            }
            AppText(
                text = sendTextMsg.text,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 11.dp),
                color = Color.White,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
