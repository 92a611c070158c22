/*
 * A one-argument placement function that holds a Placeable and an x and y offset and, given a
 * PlacementScope, routes them to the node class chosen by kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementOffsetAction implements Function1 {
    public final int kind;
    public final float offsetX;
    public final float offsetY;
    public final Placeable param1;

    /**
     * The offsets come before the kind, and the kind is the last argument.
     */
    public PlacementOffsetAction(Placeable placeable, float f, float f2, int i) {
        this.kind = i;
        this.param1 = placeable;
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast happens before the switch, so every kind needs a PlacementScope argument.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (i) {
            case 0:
                // Kind 0 uses DraggableAnchorsNode; every other kind uses DraggableAnchorsNodeV2
                // with the same arguments.
                return DraggableAnchorsNode.a(this.param1, this.offsetX, this.offsetY, placementScope);
            default:
                return DraggableAnchorsNodeV2.a(this.param1, this.offsetX, this.offsetY, placementScope);
        }
    }
}
