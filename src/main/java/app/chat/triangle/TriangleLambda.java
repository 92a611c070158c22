/*
 * Compose calls this two-argument function with a Composer and an Integer to rerun a triangle
 * composable. It picks SendTriangle or ReceiveTriangle by kind and passes along the stored
 * modifier and the stored changed flags with bit 0 set.
 */
package app.chat.triangle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TriangleLambda implements Function2 {
    public final int kind;
    public final Modifier.Companion modifier;
    public final int changed;

    /**
     * The second argument is the changed mask and the third is the kind selector, so swapping them
     * changes which composable is rerun.
     */
    public TriangleLambda(Modifier.Companion companion, int i, int i2) {
        this.kind = i2;
        this.modifier = companion;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer argument is unboxed but its value is ignored; only the stored flags
                // feed the call.
                Composer it = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of the saved flags is forced on before updateChangedFlags, so a stored 6
                // goes in as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.evtalio.ai.feature.chat.component.triangle.TriangleKt.SendTriangle(this.modifier, it, updateChangedFlags, 0);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so kind 1 reruns ReceiveTriangle.
            default:
                Composer it2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.evtalio.ai.feature.chat.component.triangle.TriangleKt.ReceiveTriangle(this.modifier, it2, updateChangedFlags2, 0);
                return Unit.INSTANCE;
        }
    }
}
