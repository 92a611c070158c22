/*
 * Draws a fixed loading indicator: a 44 dp box centering a 22 dp white circular spinner with a 3
 * dp stroke on a dark track. It runs as a composable body taking a BoxScope, the Composer and
 * change flags, and it captures no state, so one companion instance is kept for reuse.
 */
package com.evtalio.ai.feature.chat.component.receiving

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal class ReceivingLambda1 : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {
    companion object {
        val Instance = ReceivingLambda1()
    }

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Masked flags of 16 with a skipping composer reuse the last output; changed = 17 masks to
        // 17, so the spinner is drawn again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1275905627,
                    changed,
                    -1,
                    "com.evtalio.ai.feature.chat.component.receiving.ComposableSingletons\$ReceivingKt.lambda-1.<anonymous> (Receiving.kt:23)",
                )
            }
            // The spinner is half the box size, so center alignment leaves an 11 dp margin on each
            // side.
            Box(Modifier.size(44.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = Color.White,
                    strokeWidth = 3.dp,
                    trackColor = Color(0xFF2B2B2B),
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
