/*
 * Holds one ReceiveContainer call's arguments so the call can be replayed on a given composer when
 * its scope recomposes.
 */
package com.evtalio.ai.feature.chat.component.container

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restart block that recomposes [ReceiveContainer] with the captured arguments. */
internal class ReceiveContainerLambda(
    val aiAvatar: String,
    val content: Function3<BoxScope, Composer, Int, Unit>,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // ORing in 1 sets the force bit, so the replayed body runs instead of skipping.
        ReceiveContainer(aiAvatar, content, composer, updateChangedFlags(changed or 1))
    }
}
