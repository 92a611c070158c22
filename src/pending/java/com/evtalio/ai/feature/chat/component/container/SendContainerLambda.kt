/*
 * Captures one SendContainer call, default-argument mask included, so it can be replayed on a
 * given composer when its scope recomposes.
 */
package com.evtalio.ai.feature.chat.component.container

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restart block that recomposes [SendContainer] with the captured arguments. */
internal class SendContainerLambda(
    val showTriangle: Boolean,
    val content: Function3<BoxScope, Composer, Int, Unit>,
    val changed: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // ORing in 1 forces the replay; defaultMask passes through unchanged.
        SendContainer(showTriangle, content, composer, updateChangedFlags(changed or 1), defaultMask)
    }
}
