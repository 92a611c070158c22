package rx.android;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class MainThreadSchedulers {
    public static final HandlerScheduler mainThread;

    static {
        Looper mainLooper = Looper.getMainLooper();
        HandlerScheduler handlerScheduler;
        // Work is posted to a Handler on the main looper, so it runs on the main thread.
        handlerScheduler = new HandlerScheduler(
                new Handler(
                        mainLooper
                )
        );
        mainThread = handlerScheduler;
        // Reading the field forces SchedulerHolder to be initialized, once mainThread is set for it.
        Scheduler holderScheduler = SchedulerHolder.scheduler;
    }

}
