/*
 * A one-argument placement function that holds a Placeable and an int and, given a PlacementScope,
 * calls one of two AccessibilityUtilKt helpers chosen by kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    public final int kind;
    public final Placeable param1;
    public final int param2;

    /**
     * The first int becomes param2 and the second int becomes the kind.
     */
    public PlacementAction(Placeable placeable, int i, int i2) {
        this.kind = i2;
        this.param1 = placeable;
        this.param2 = i;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (i) {
            case 0:
                // Both branches take the same Placeable, int and scope and differ only in the
                // helper used: kind 0 calls e, and any other kind calls b.
                return AccessibilityUtilKt.e(this.param1, this.param2, placementScope);
            default:
                return AccessibilityUtilKt.b(this.param1, this.param2, placementScope);
        }
    }
}
