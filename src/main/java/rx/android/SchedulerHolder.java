/*
 * Exposes the main-thread HandlerScheduler as a plain Scheduler, captured once at class load.
 */
package rx.android;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class SchedulerHolder {
    public static final Scheduler scheduler;

    static {
        HandlerScheduler mainScheduler;
        try {
            // MainThreadSchedulers assigns mainThread before reading this class, so the value is
            // non-null in either initialization order; a null would fail class initialization.
            mainScheduler = MainThreadSchedulers.mainThread;
            if (mainScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(e);
        }

        scheduler = mainScheduler;
    }

    public static Scheduler getScheduler() {
        Scheduler current = scheduler;
        if (current == null) {
            throw new NullPointerException("scheduler == null");
        }
        return current;
    }
}
