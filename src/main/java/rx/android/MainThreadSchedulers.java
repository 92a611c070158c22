package rx.android;

import android.os.Handler;
import android.os.Looper;

import jc.v;

public abstract class MainThreadSchedulers {
    public static final HandlerScheduler mainThread;

    static {
        Looper mainLooper = Looper.getMainLooper();
        // Reading the field forces SchedulerHolder to be initialized.
        v holderScheduler = SchedulerHolder.scheduler;
        HandlerScheduler handlerScheduler;
        // Work is posted to a Handler on the main looper, so it runs on the main thread.
        handlerScheduler = new HandlerScheduler(
                new Handler(
                        mainLooper
                )
        );
        mainThread = handlerScheduler;
    }

}
