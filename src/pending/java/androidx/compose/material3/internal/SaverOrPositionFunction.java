/*
 * A two-argument function without captured state: kind 0 pairs a SaverScope with an
 * AnchoredDraggableState, and any other kind passes two IntRect values to
 * DropdownMenuPositionProvider.a.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.functions.Function2;

public final class SaverOrPositionFunction implements Function2 {
    public final int kind;

    public SaverOrPositionFunction(int i) {
        this.kind = i;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Object value = ((AnchoredDraggableState.Companion) null).a((SaverScope) obj, (AnchoredDraggableState) obj2);
                return value;
            default:
                // Both rectangles are forwarded in the order received, and the result is returned
                // without change.
                return DropdownMenuPositionProvider.a((IntRect) obj, (IntRect) obj2);
        }
    }
}
