/*
 * A no-argument function bound to one AnchoredDraggableState whose kind picks which of five
 * helpers receives that state when the function is invoked.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;

public final class AnchoredDragAction implements Function0 {
    public final AnchoredDraggableState state;
    public final int kind;

    public AnchoredDragAction(AnchoredDraggableState anchoredDraggableState, int i) {
        this.kind = i;
        this.state = anchoredDraggableState;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 each have their own branch; 4, larger values and negatives all fall to
        // AnchoredDraggableState.c.
        switch (this.kind) {
            case 0:
                return AnchoredDraggableState$anchoredDrag$2.g(this.state);
            case 1:
                return AnchoredDraggableState$anchoredDrag$4.g(this.state);
            case 2:
                return AnchoredDraggableState.a(this.state);
            case 3:
                return AnchoredDraggableState.f(this.state);
            default:
                return AnchoredDraggableState.c(this.state);
        }
    }
}
