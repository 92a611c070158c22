/*
 * A composable content block that draws IngredientsAnalyzingView for a fixed percent. It can skip
 * its whole group, and it wraps the drawing in trace events whenever tracing is active.
 */
package com.evtalio.ai.feature.ingredients

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class IngredientsAnalyzingDialogContentLambda(val percent: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, param: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((param and 0xb) == 2 && composer.skipping) {
            // For example, param 2 gives 2 and 0xb = 2, so the group is skipped; param 3 keeps bit
            // 0 and gives 3, so the view is drawn.
            composer.skipToGroupEnd()
        } else {
            // The start and end events are each guarded by the same check, so every start is
            // paired with an end as long as tracing stays active.
            if (isTraceInProgress()) {
                traceEventStart(
                    1073239134,
                    param,
                    -1,
                    "com.evtalio.ai.feature.ingredients.IngredientsAnalyzingDialog.<anonymous> (IngredientsAnalysisingDialog.kt:32)",
                )
            }
            // It passes 0 as the changed flags, so the callee gets no hint about whether percent
            // changed.
            IngredientsAnalyzingView(percent, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
