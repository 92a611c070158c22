package rx.android;

import jc.v;

public abstract class SchedulerHolder {
    public static final v scheduler;

    static {
        HandlerScheduler mainScheduler;
        try {
            // A null main scheduler is turned into an exception and rethrown through b_2.d.
            mainScheduler = MainThreadSchedulers.mainThread;
            if (mainScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.b_2.d(e);
        }

        scheduler = mainScheduler;
    }

    /**
     * Throws rather than returning null.
     */
    public static v getScheduler() {
        v current = scheduler;
        if (current == null) {
            throw new NullPointerException("scheduler == null");
        }
        return current;
    }
}
