/*
 * A Resolver that stores five values. On attachCompleter it forwards them, together with the
 * completer, to Futures.a in the order future, executor, value, flag, delay.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class c implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture a;
    public final ScheduledExecutorService b;
    public final Object c;
    public final boolean d;
    public final long e;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.a(a, b, c, d, e, completer);
    }

    /**
     * The constructor takes delay, executor, value, flag, future, while the fields and the call to
     * Futures.a put the future first and the delay last.
     */
    public c(long delayMillis, ScheduledExecutorService executor, Object value, boolean flag, ListenableFuture future) {
        this.a = future;
        this.b = executor;
        this.c = value;
        this.d = flag;
        this.e = delayMillis;
    }
}
