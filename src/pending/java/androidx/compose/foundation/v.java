/*
 * A zero-argument callback that uses an integer selector to choose one of three node calls and
 * returns that call's result.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class v implements Function0 {
    public final int kind;
    public final Modifier.Node node;

    public v(int kind, Modifier.Node node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 or 1 falls to the default case, so the node's type must match the
        // kind or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return CombinedClickableNode.c((CombinedClickableNode) node);
            case 1:
                return MarqueeModifierNode$runAnimation$2.g((MarqueeModifierNode) node);
            default:
                return ScrollingContainerNode.a((ScrollingContainerNode) node);
        }
    }
}
