/*
 * Defers a call on the stored Transition until invoked, then returns Transition.a's result for
 * kind 0 or Transition.c's result for any other kind.
 */
package androidx.compose.animation.core;

public final class n implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Transition transition;

    public n(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 runs the second branch.
        switch (this.kind) {
            case 0: return Transition.a(this.transition);
            default: return Transition.c(this.transition);
        }
    }
}
