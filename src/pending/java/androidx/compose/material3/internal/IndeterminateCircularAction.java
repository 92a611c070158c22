/*
 * A one-argument function bound to an IndeterminateCircularWavyProgressNode whose kind picks among
 * four helpers. One is a draw-cache step that takes a CacheDrawScope, and the three others take an
 * Animatable and belong to the node's indeterminate animation start-up.
 */
package androidx.compose.material3.internal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.draw.CacheDrawScope;

import kotlin.jvm.functions.Function1;

public final class IndeterminateCircularAction implements Function1 {
    public final int kind;
    public final IndeterminateCircularWavyProgressNode node;

    public IndeterminateCircularAction(IndeterminateCircularWavyProgressNode indeterminateCircularWavyProgressNode, int i) {
        this.kind = i;
        this.node = indeterminateCircularWavyProgressNode;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 alone takes a CacheDrawScope; kinds 1, 2 and any other value need an Animatable,
        // or the cast fails.
        switch (this.kind) {
            case 0:
                return IndeterminateCircularWavyProgressNode.b(this.node, (CacheDrawScope) obj);
            case 1:
                return IndeterminateCircularWavyProgressNode$startIndeterminateAnimations$1$1.g(this.node, (Animatable) obj);
            case 2:
                return IndeterminateCircularWavyProgressNode$startIndeterminateAnimations$1$2.g(this.node, (Animatable) obj);
            default:
                // Every kind other than 0, 1 and 2 reaches this third animation helper.
                return IndeterminateCircularWavyProgressNode$startIndeterminateAnimations$1$3.g(this.node, (Animatable) obj);
        }
    }
}
