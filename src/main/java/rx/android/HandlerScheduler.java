/*
 * RxJava Scheduler that runs work on an Android Handler's thread, handing out HandlerWorker
 * instances and posting direct tasks as delayed messages.
 */
package rx.android;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler.Worker;
import io.reactivex.rxjava3.core.Scheduler;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    public final Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    public final io.reactivex.rxjava3.disposables.Disposable scheduleDirect(Runnable action, long delayTime, TimeUnit timeUnit) {
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        } else {
            // The returned ScheduledRunnable removes itself from the handler on dispose;
            // asynchronous messages skip sync barriers, and the delay truncates to whole
            // milliseconds.
            ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, action);
            Message message = Message.obtain(this.handler, scheduled);
            message.setAsynchronous(true);
            this.handler.sendMessageDelayed(message, timeUnit.toMillis(delayTime));
            return scheduled;
        }
    }
}
