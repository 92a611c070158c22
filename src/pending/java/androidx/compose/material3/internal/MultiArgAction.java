/*
 * A one-argument function that captures three objects and applies one of five helpers to them
 * along with the argument. It covers placing measured content for two draggable-anchor nodes, a
 * lifecycle-bound disposable effect, tooltip semantics, and a text field label update driven by a
 * Size. Each branch casts the three stored objects differently, so the kind and the objects must
 * be supplied together.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class MultiArgAction implements Function1 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int kind;

    /**
     * The kind is the third argument, between the second and third objects.
     */
    public MultiArgAction(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 take the same argument shapes and differ only in the node class
                // used.
                return DraggableAnchorsNode.b((MeasureScope) this.arg1, (DraggableAnchorsNode) this.arg2, (Placeable) this.arg3, (Placeable.PlacementScope) obj);
            case 1:
                return DraggableAnchorsNodeV2.b((MeasureScope) this.arg1, (DraggableAnchorsNodeV2) this.arg2, (Placeable) this.arg3, (Placeable.PlacementScope) obj);
            case 2:
                // For kind 2, arg1 must be a LifecycleOwner, arg2 a Function1 and arg3 a
                // Function0.
                return AccessibilityServiceStateProvider_androidKt.b((LifecycleOwner) this.arg1, (Function1) this.arg2, (Function0) this.arg3, (DisposableEffectScope) obj);
            case 3:
                // Kind 3 takes a String as its first object, with the coroutine scope and tooltip
                // state after it.
                return BasicTooltipKt.f((String) this.arg1, (CoroutineScope) this.arg2, (TooltipState) this.arg3, (SemanticsPropertyReceiver) obj);
            default:
                // Any kind above 3, or a negative kind, reaches the text field branch, whose
                // argument is a Size.
                return TextFieldImplKt.i((TextFieldLabelPosition) this.arg1, (State) this.arg2, (MutableState) this.arg3, (Size) obj);
        }
    }
}
