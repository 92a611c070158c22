/*
 * Wraps one captured State in a one-argument graphics-layer callback for the text field's common
 * decoration box. On invoke, the argument is cast to GraphicsLayerScope and passed, with the
 * state, to one of three decoration lambdas.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

/**
 * Graphics-layer block that reads the captured State. Kind 0 decorates the placeholder, 1 the
 * prefix, and any other value the suffix.
 */
public final class DecorationDrawBlock implements Function1 {
    public final int kind;
    public final State state;

    /**
     * The kind is the second argument, after the State.
     */
    public DecorationDrawBlock(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Every branch makes the same cast, so an argument that is not a
                // GraphicsLayerScope throws ClassCastException whatever the kind.
                return TextFieldImplKt$CommonDecorationBox$3$decoratedPlaceholder$1.a(this.state, (GraphicsLayerScope) obj);
            case 1:
                return TextFieldImplKt$CommonDecorationBox$3$decoratedPrefix$1.a(this.state, (GraphicsLayerScope) obj);
            default:
                return TextFieldImplKt$CommonDecorationBox$3$decoratedSuffix$1.a(this.state, (GraphicsLayerScope) obj);
        }
    }
}
