/*
 * Zero-argument function whose kind picks the call made on the stored target.
 */
package androidx.compose.animation.core;

public final class f implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public f(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 casts target to CoroutineScope, and any other kind casts it to
        // SeekableTransitionState, so a mismatched target throws ClassCastException.
        switch (this.kind) {
            case 0: return InfiniteTransition$run$1$1.g((kotlinx.coroutines.CoroutineScope) this.target);
            default: return SeekableTransitionState.b((SeekableTransitionState) this.target);
        }
    }
}
