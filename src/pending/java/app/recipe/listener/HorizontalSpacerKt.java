/*
 * Compose function that emits a Spacer of the given width inside a restart group. It allows
 * skipping when the width is unchanged and no forced run is flagged, and registers a
 * ComposeSpacerLambda so Compose can restart it.
 */
package app.recipe.listener;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class HorizontalSpacerKt {
    public static final void HorizontalSpacer(float width, Composer composer, int changedFlags) {
        int i;
        int dirty = changedFlags;
        Composer startRestartGroup = composer.startRestartGroup(1376670941);
        // Bits 1 and 2 describe width. When the caller left them 0, the composer is asked and
        // records 4 if width changed, 2 if not.
        if ((changedFlags & 6) == 0) {
            if (startRestartGroup.changed(width)) {
                i = 4;
            }
            else {
                i = 2;
            }
            dirty |= i;
        }
        // With changedFlags 0 and an unchanged width, dirty is 2 and 2 & 3 is 2, so skipping is
        // allowed. A changed width gives 4, and a restart sets bit 1, giving for example 3; both
        // run the body.
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1376670941, dirty, -1, "com.evtalio.ai.widget.HorizontalSpacer (spacer.kt:10)");
            }
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, width), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup may return null, and then no restart lambda is registered. The lambda
        // keeps the original changedFlags, not dirty.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeSpacerLambda(width, changedFlags));
        }
    }
}
