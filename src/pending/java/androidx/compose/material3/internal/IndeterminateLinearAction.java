/*
 * A one-argument function bound to an IndeterminateLinearWavyProgressNode that routes the node and
 * its argument to one of two node helpers by kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class IndeterminateLinearAction implements Function1 {
    public final int kind;
    public final IndeterminateLinearWavyProgressNode node;

    public IndeterminateLinearAction(IndeterminateLinearWavyProgressNode indeterminateLinearWavyProgressNode, int i) {
        this.kind = i;
        this.node = indeterminateLinearWavyProgressNode;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a CacheDrawScope; every other kind expects a ContentDrawScope, and a
        // mismatch fails the cast.
        switch (this.kind) {
            case 0:
                return IndeterminateLinearWavyProgressNode.a(this.node, (CacheDrawScope) obj);
            default:
                return IndeterminateLinearWavyProgressNode.b(this.node, (ContentDrawScope) obj);
        }
    }
}
