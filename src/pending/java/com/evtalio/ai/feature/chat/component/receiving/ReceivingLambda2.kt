/*
 * Composes ReceivingView with an empty string argument inside a two-argument composable body that
 * captures no state, so a single companion instance is shared.
 */
package com.evtalio.ai.feature.chat.component.receiving

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal class ReceivingLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        val Instance = ReceivingLambda2 ()
    }

    override fun invoke(composer: Composer, changed: Int) {
        // The 0xb mask keeps bits 0, 1 and 3; changed = 2 with a skipping composer skips, while
        // changed = 3 runs the body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1877893194,
                    changed,
                    -1,
                    "com.evtalio.ai.feature.chat.component.receiving.ComposableSingletons\$ReceivingKt.lambda-2.<anonymous> (Receiving.kt:42)",
                )
            }
            ReceivingView("")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
