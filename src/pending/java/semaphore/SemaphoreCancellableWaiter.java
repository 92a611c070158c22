package semaphore;

import com.evtalio.ai.feature.photo.CallbackDispatcher;

import contexts.ExecutionContext;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import internals.LinkedSegment;

import kotlinx.coroutines.f;
import kotlinx.coroutines.g_2;
import kotlinx.coroutines.sync.a_2;
import kotlinx.coroutines.w1_2;

import kotlin.Unit;

/**
 * Wraps a g_2 continuation together with the a_2 semaphore it waits on. Most calls, including
 * context, activity and resumption, go to the continuation unchanged. Only j and n do more: each
 * sets the semaphore's field through the static a_2.h to null and passes the continuation a
 * callback built from the semaphore and this waiter.
 */
public final class SemaphoreCancellableWaiter implements f, w1_2 {
    public final a_2 semaphore;
    public final g_2 continuation;

    public SemaphoreCancellableWaiter(a_2 semaphore, g_2 continuation) {
        this.semaphore = semaphore;
        this.continuation = continuation;
    }

    @Override
    public final void a(LinkedSegment segment, int i) {
        this.continuation.a(segment, i);
    }

    @Override
    public final void e(Function1 function1, Object obj) {
        // The value is cast to Unit, so any other type throws ClassCastException before the
        // continuation is reached.
        Unit unit = (Unit) obj;
        this.continuation.e(function1, unit);
    }

    @Override
    public final void f(Function1 function1) {
        this.continuation.f(function1);
    }

    @Override
    public final ExecutionContext getContext() {
        // The continuation's e_3 field is returned directly, with no copy.
        return this.continuation.e_3;
    }

    @Override
    public final boolean isActive() {
        return this.continuation.isActive();
    }

    @Override
    public final com.google.common.base.k j(Object obj, Function3 functionE) {
        Unit unit = (Unit) obj;
        // functionE is not used; the continuation gets a new ComposeScreenLambda holding the
        // semaphore and this waiter instead.
        com.google.common.base.k token = this.continuation.j(unit, new androidx.navigation.serialization.ComposeScreenLambda(11, this.semaphore, this));
        // The semaphore field is cleared only for a non-null token; a null result leaves it as it
        // was and is returned unchanged.
        if (token != null) {
            a_2.h.set(this.semaphore, null);
        }
        return token;
    }

    @Override
    public final boolean l(Throwable th) {
        return this.continuation.l(th);
    }

    @Override
    public final void n(Object obj, Function3 functionE) {
        Unit unit = Unit.INSTANCE;
        // a_2.h is cleared before resuming, so the state is settled by the time the continuation
        // runs with Unit.INSTANCE. obj and functionE are not used.
        a_2.h.set(this.semaphore, null);
        // The callback passed on is a CallbackDispatcher that holds the semaphore and this waiter.
        this.continuation.e(new CallbackDispatcher(21, this.semaphore, this), unit);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }

    @Override
    public final void s(Object obj) {
        this.continuation.s(obj);
    }
}
