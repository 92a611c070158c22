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
     * Added to the dispatcher for the owner when the effect runs, removed again on dispose.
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
                this.b.addCallback(this.c, this.d);
                return ((DisposableEffectScope) scopeArg).onDispose(() -> { this.d.remove(); return kotlin.Unit.INSTANCE; });
            default:
                this.b.addCallback(this.c, this.d);
                return ((DisposableEffectScope) scopeArg).onDispose(() -> { this.d.remove(); return kotlin.Unit.INSTANCE; });
        }
    }
}
