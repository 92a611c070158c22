package androidx.compose.animation.core;

public final class m_2 implements id.k {
    public final int kind;
    public final vc.b_2 target;

    public m_2(vc.b_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // target is cast by kind. Kind 0 needs an id.n and an AnimationScope argument, and other
        // kinds need an id.k and a non-null Long.
        switch (this.kind) {
            case 0: return SuspendAnimationKt.j((id.n) this.target, (AnimationScope) value);
            default: return SuspendAnimationKt.g((id.k) this.target, ((Long) value).longValue());
        }
    }
}
