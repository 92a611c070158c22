/*
 * Adapts a CombinedClickableNode into a function of an Offset. It forwards the node and the offset
 * to one of three static methods chosen by kind, and any kind other than 0 or 1 takes the third.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class w implements Function1 {
    public final int kind;
    public final CombinedClickableNode owner;

    public w(CombinedClickableNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.b(owner, (Offset) p1);
            case 1:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.c(owner, (Offset) p1);
            default:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.a(owner, (Offset) p1);
        }
    }
}
