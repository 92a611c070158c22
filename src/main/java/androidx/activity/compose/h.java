package androidx.activity.compose;

import androidx.compose.runtime.CompositionLocalAccessorScope;

/**
 * Applies one of two single-argument callbacks, selected by {@link #a}.
 */
public final class h implements id.k {
    public final int a;

    public h(int classId) {
        this.a = classId;
    }

    @Override
    public final Object invoke(Object arg) {
        // Value 0 expects an id.a_2 argument; every other value expects a
        // CompositionLocalAccessorScope, so the argument must match.
        switch (this.a) {
            case 0:
                return ReportDrawnComposition.a((id.a_2) arg);
            default:
                return LocalActivityKt.a((CompositionLocalAccessorScope) arg);
        }
    }
}
