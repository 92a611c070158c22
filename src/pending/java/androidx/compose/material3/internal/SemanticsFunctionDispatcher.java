/*
 * A one-argument function with no captured state whose kind picks one of eight helpers. Most take
 * a SemanticsPropertyReceiver, but kind 1 takes a lifecycle event, kinds 4 and 5 take any object
 * without a cast, and the default takes a TraversableNode.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

public final class SemanticsFunctionDispatcher implements Function1 {
    public final int kind;

    public SemanticsFunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 6 have their own branches; 7, any larger value and negatives all go to
        // ChildSemanticsNode.b.
        switch (this.kind) {
            case 0:
                return BasicEdgeToEdgeDialog_androidKt$BasicEdgeToEdgeDialog$dialog$1$1$1.a((SemanticsPropertyReceiver) obj);
            case 1:
                return AccessibilityServiceStateProvider_androidKt.c((Lifecycle.Event) obj);
            case 2:
                return AccessibilityUtilKt.c((SemanticsPropertyReceiver) obj);
            case 3:
                return AccessibilityUtilKt.a((SemanticsPropertyReceiver) obj);
            case 4:
                // Kinds 4 and 5 pass the argument through uncast, so no ClassCastException can
                // occur here.
                return AnchoredDraggableState.b(obj);
            case 5:
                return AnchoredDraggableState.d(obj);
            case 6:
                return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) obj);
            default:
                return ChildSemanticsNode.b((TraversableNode) obj);
        }
    }
}
