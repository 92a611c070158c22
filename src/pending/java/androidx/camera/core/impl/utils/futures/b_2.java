/*
 * A Resolver holding one future and a kind code. When attached, kind 0 forwards the future and
 * completer to Futures.f, and any other kind forwards them to Futures.c. The chosen helper's
 * result is returned as the tag.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class b_2 implements CallbackToFutureAdapter.Resolver {

    public final ListenableFuture b;

    /** Selects which {@link Futures} helper the completer is attached to. */
    public final int a;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                return Futures.f(this.b, completer);
            default:
                return Futures.c(this.b, completer);
        }
    }

    /**
     * Any kind other than 0, including negative values, selects Futures.c.
     */
    public b_2(ListenableFuture future, int kind) {
        this.a = kind;
        this.b = future;
    }
}
