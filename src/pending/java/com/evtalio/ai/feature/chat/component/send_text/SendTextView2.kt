/*
 * Holds the message and flags of one SendTextView call so the same message can be composed again.
 */
package com.evtalio.ai.feature.chat.component.send_text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.evtalio.ai.feature.chat.model.IChatMsg
import kotlin.jvm.internal.Lambda

// Re-runs SendTextView when its recompose scope restarts.
internal class SendTextView2(private val sendTextMsg: IChatMsg.SendTextMsg, private val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The passed flags go unused; bit 0 is set, so stored flags of 4 become 5.
        SendTextView(sendTextMsg, composer, updateChangedFlags(changed or 1))
    }
}
