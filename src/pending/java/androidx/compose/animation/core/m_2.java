package androidx.compose.animation.core;

public final class m_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.Function target;

    public m_2(kotlin.Function target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // target is cast by kind. Kind 0 needs an kotlin.jvm.functions.Function2 and an AnimationScope argument, and other
        // kinds need an kotlin.jvm.functions.Function1 and a non-null Long.
        switch (this.kind) {
            case 0: return SuspendAnimationKt.j((kotlin.jvm.functions.Function2) this.target, (AnimationScope) value);
            default: return SuspendAnimationKt.g((kotlin.jvm.functions.Function1) this.target, ((Long) value).longValue());
        }
    }
}
