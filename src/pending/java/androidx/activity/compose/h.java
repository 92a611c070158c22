package androidx.activity.compose;

import androidx.compose.runtime.CompositionLocalAccessorScope;

/**
 * Applies one of two single-argument callbacks, selected by {@link #a}.
 */
public final class h implements kotlin.jvm.functions.Function1 {
    public final int a;

    public h(int classId) {
        this.a = classId;
    }

    @Override
    public final Object invoke(Object arg) {
        // Value 0 expects an kotlin.jvm.functions.Function0 argument; every other value expects a
        // CompositionLocalAccessorScope, so the argument must match.
        switch (this.a) {
            case 0:
                return ReportDrawnComposition.a((kotlin.jvm.functions.Function0) arg);
            default:
                return LocalActivityKt.a((CompositionLocalAccessorScope) arg);
        }
    }
}
