/*
 * Binds a Transition into a one-argument callback that passes it, with the DisposableEffectScope
 * it receives, to TransitionKt.h for kind 0 and TransitionKt.c otherwise.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

public final class s_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Transition transition;

    public s_2(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0: return TransitionKt.h(this.transition, (DisposableEffectScope) scope);
            // Any non-zero kind, negative included, takes this branch.
            default: return TransitionKt.c(this.transition, (DisposableEffectScope) scope);
        }
    }
}
