/*
 * A Resolver that captures a future, a scheduled executor and a delay in milliseconds. When
 * CallbackToFutureAdapter attaches a completer, it passes all of them to Futures.d and returns
 * that call's result as the resolver's tag.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class a_2 implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture a;
    public final ScheduledExecutorService b;
    public final long c;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.d(a, this.b, this.c, completer);
    }

    /**
     * The delay comes first in the constructor but is stored last; the future, given last, is
     * stored in a.
     */
    public a_2(long delayMillis, ScheduledExecutorService executor, ListenableFuture future) {
        this.a = future;
        this.b = executor;
        this.c = delayMillis;
    }
}
