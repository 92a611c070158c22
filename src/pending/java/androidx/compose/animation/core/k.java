/*
 * A no-argument function that hands its AnimationState to one of two static helpers: kind 0 picks
 * one and every other kind picks the other.
 */
package androidx.compose.animation.core;

public final class k implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AnimationState animationState;

    public k(int kind, AnimationState animationState) {
        this.kind = kind;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return SuspendAnimationKt.d(this.animationState);
            default: return SuspendAnimationKt.i(this.animationState);
        }
    }
}
