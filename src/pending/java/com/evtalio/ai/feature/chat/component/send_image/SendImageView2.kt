/*
 * Keeps one SendImageView call's image model and flags for composing it again.
 */
package com.evtalio.ai.feature.chat.component.send_image

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Re-runs SendImageView when its recompose scope restarts.
internal class SendImageView2(private val img: Any?, private val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Ignores the incoming flags and sets bit 0 on the stored ones.
        SendImageView(img, composer, updateChangedFlags(changed or 1))
    }
}
