package androidx.compose.material3.internal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function that captures one object and applies one of six helpers to it and the
 * argument. They cover offset animations for circular and linear wavy progress nodes, disposable
 * effects for a dialog wrapper and a tooltip state, child semantics traversal, and placing a text
 * field Placeable.
 */
public final class SemanticsOrEffectCallback implements Function1 {
    public final int kind;
    public final Object value;

    /**
     * The captured object is cast in each branch, so its type must match the kind it is paired
     * with.
     */
    public SemanticsOrEffectCallback(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both expect an Animatable and differ in the progress node type
                // they hold.
                return BaseCircularWavyProgressNode$startOffsetAnimation$1.g((BaseCircularWavyProgressNode) this.value, (Animatable) obj);
            case 1:
                return BaseLinearWavyProgressNode$updateOffsetAnimation$1.g((BaseLinearWavyProgressNode) this.value, (Animatable) obj);
            case 2:
                // Kinds 2 and 3 run inside a DisposableEffectScope, given a DialogWrapper and a
                // TooltipState respectively.
                return BasicEdgeToEdgeDialog_androidKt.b((DialogWrapper) this.value, (DisposableEffectScope) obj);
            case 3:
                return BasicTooltipKt.b((TooltipState) this.value, (DisposableEffectScope) obj);
            case 4:
                // Kind 4 holds a SemanticsPropertyReceiver and takes a TraversableNode as the
                // argument.
                return ChildSemanticsNode.a((SemanticsPropertyReceiver) this.value, (TraversableNode) obj);
            default:
                // Kinds of 5 and above, or negatives, place the held Placeable within the given
                // PlacementScope.
                return TextFieldImplKt.b((Placeable) this.value, (Placeable.PlacementScope) obj);
        }
    }
}
