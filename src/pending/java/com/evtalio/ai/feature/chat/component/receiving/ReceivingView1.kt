/*
 * Keeps one ReceivingView call's aiAvatar and flags for composing it again.
 */
package com.evtalio.ai.feature.chat.component.receiving

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Re-runs ReceivingView when its recompose scope restarts.
internal class ReceivingView1(private val aiAvatar: String, private val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; bit 0 is set on the stored flags, so 0 becomes 1.
        ReceivingView(aiAvatar, composer, updateChangedFlags(changed or 1))
    }
}
