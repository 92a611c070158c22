package androidx.activity.compose;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

/**
 * Registers a back callback with the dispatcher inside a disposable effect, selected by {@link #a}.
 */
public final class f implements kotlin.jvm.functions.Function1 {
    public final int a;
    /**
     * Cast in invoke to the callback type that matches a; a mismatch throws ClassCastException
     * when the effect runs.
     */
    public final OnBackPressedCallback d;
    public final LifecycleOwner c;
    public final OnBackPressedDispatcher b;

    public f(OnBackPressedDispatcher dispatcher, LifecycleOwner current, OnBackPressedCallback backCallback, int classId) {
        this.a = classId;
        this.b = dispatcher;
        this.c = current;
        this.d = backCallback;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // Value 0 registers the predictive variant; every other value takes the plain back-handler
        // path.
        switch (this.a) {
            case 0:
                return PredictiveBackHandlerKt.a(this.b, this.c, (PredictiveBackHandlerCallback) this.d, (DisposableEffectScope) scopeArg);
            default:
                return BackHandlerKt.b(this.b, this.c, (BackHandlerKt$BackHandler$backCallback$1$1) this.d, (DisposableEffectScope) scopeArg);
        }
    }
}
