/*
 * A one-argument function bound to a DeterminateCircularWavyProgressNode; its kind fixes both
 * which node helper runs and what type the argument must be, either a CacheDrawScope or an
 * Animatable.
 */
package androidx.compose.material3.internal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.draw.CacheDrawScope;

import kotlin.jvm.functions.Function1;

public final class DeterminateCircularDrawAction implements Function1 {
    public final int kind;
    public final DeterminateCircularWavyProgressNode node;

    public DeterminateCircularDrawAction(DeterminateCircularWavyProgressNode determinateCircularWavyProgressNode, int i) {
        this.kind = i;
        this.node = determinateCircularWavyProgressNode;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A caller that passes an argument not matching the kind gets a ClassCastException; for
        // example, kind 0 given an Animatable fails.
        switch (this.kind) {
            case 0:
                return DeterminateCircularWavyProgressNode.a(this.node, (CacheDrawScope) obj);
            default:
                return DeterminateCircularWavyProgressNode$cacheDrawNode$1$2.g(this.node, (Animatable) obj);
        }
    }
}
