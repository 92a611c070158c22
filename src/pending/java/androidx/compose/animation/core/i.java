/*
 * Turns a SeekableTransitionState into a one-argument function. It unboxes its Long argument and
 * passes the state and that value to one of two static methods, chosen by kind.
 */
package androidx.compose.animation.core;

public final class i implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final SeekableTransitionState transitionState;

    public i(SeekableTransitionState seekableTransitionState, int kind) {
        this.kind = kind;
        this.transitionState = seekableTransitionState;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // A non-Long argument throws ClassCastException here; a null one throws at longValue.
        Long l = (Long) value;
        switch (kind) {
            case 0: {
                long longValue = l.longValue();
                return SeekableTransitionState.c(this.transitionState, longValue);
            }
            default: {
                long longValue = l.longValue();
                return SeekableTransitionState.a(this.transitionState, longValue);
            }
        }
    }
}
