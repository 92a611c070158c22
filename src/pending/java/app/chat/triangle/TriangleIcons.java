/*
 * Two Compose functions draw a 6×9 dp canvas with a draw lambda remembered in the composition;
 * SendTriangle also rotates it 180°. Each opens a restart group, then either draws or skips to the
 * group end. On closing it registers a TriangleLambda carrying the modifier, the incoming flags
 * and a kind (1 for ReceiveTriangle, 0 for SendTriangle) as its restart callback.
 */
package app.chat.triangle;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.e;

import kotlin.jvm.functions.Function1;

public abstract class TriangleIcons {
    /**
     * The modifier parameter is overwritten with Modifier.Companion before use.
     */
    public static final void ReceiveTriangle(Modifier.Companion modifier, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-201879350);
        // OR-ing in 6 sets bits 1 and 2. With i=0 this gives i2=6 and (6&3)=2, so shouldExecute
        // gets false with bit 0 clear and Compose may skip.
        int i2 = i | 6;
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            modifier = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-201879350, i2, -1, "com.evtalio.ai.feature.chat.component.triangle.ReceiveTriangle (Triangle.kt:14)");
            }
            Modifier size_VpY3zN4 = SizeKt.size_VpY3zN4(modifier, Dp.constructor_impl(6), Dp.constructor_impl(9));
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The Empty sentinel marks the first composition, so the lambda is built once and
            // reused on every later pass.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new e(24);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            CanvasKt.Canvas(size_VpY3zN4, (Function1) rememberedValue, startRestartGroup, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the content drawn by the previous composition.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback gets the original flags i, not i2.
            endRestartGroup.updateScope(new TriangleLambda(modifier, i, 1));
        }
    }

    public static final void SendTriangle(Modifier.Companion modifier, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1091446359);
        // Only bit 0 of the flags decides here; i=0 asks shouldExecute with false and 0.
        int i2 = i & 1;
        if (startRestartGroup.shouldExecute(i2 != 0, i2)) {
            modifier = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091446359, i, -1, "com.evtalio.ai.feature.chat.component.triangle.SendTriangle (Triangle.kt:29)");
            }
            // The rotation is applied after sizing, so the 6×9 dp box keeps its footprint and is
            // drawn upside down.
            Modifier rotated = RotateKt.rotate(SizeKt.size_VpY3zN4(modifier, Dp.constructor_impl(6), Dp.constructor_impl(9)), 180.0F);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // This is a different remembered lambda from the one ReceiveTriangle stores.
                rememberedValue = new e(23);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            CanvasKt.Canvas(rotated, (Function1) rememberedValue, startRestartGroup, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Kind 0 tells TriangleLambda to rerun SendTriangle.
            endRestartGroup.updateScope(new TriangleLambda(modifier, i, 0));
        }
    }
}
