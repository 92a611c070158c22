/*
 * A one-argument function bound to a DeterminateLinearWavyProgressNode that passes the node and
 * the argument to one of two node helpers chosen by kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class DeterminateLinearDrawAction implements Function1 {
    public final int kind;
    public final DeterminateLinearWavyProgressNode node;

    public DeterminateLinearDrawAction(DeterminateLinearWavyProgressNode determinateLinearWavyProgressNode, int i) {
        this.kind = i;
        this.node = determinateLinearWavyProgressNode;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a ContentDrawScope and every other kind a CacheDrawScope, so a mismatched
        // argument fails the cast.
        switch (this.kind) {
            case 0:
                return DeterminateLinearWavyProgressNode.a(this.node, (ContentDrawScope) obj);
            default:
                return DeterminateLinearWavyProgressNode.b(this.node, (CacheDrawScope) obj);
        }
    }
}
