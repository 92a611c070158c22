/*
 * RxJava Worker that posts tasks to an Android Handler, tagging each message with the worker so
 * one dispose removes them all.
 */
package rx.android;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler.Worker;

public final class HandlerWorker extends Worker {
    public final Handler handler;
    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    public final io.reactivex.rxjava3.disposables.Disposable schedule(Runnable action, long delayTime, TimeUnit timeUnit) {
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        } else if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        } else {
            ScheduledRunnable run = new ScheduledRunnable(this.handler, action);
            Message message = Message.obtain(this.handler, run);
            // Setting obj to this makes removeCallbacksAndMessages(this) in dispose match every
            // message this worker posted.
            message.obj = this;
            message.setAsynchronous(true);
            this.handler.sendMessageDelayed(message, timeUnit.toMillis(delayTime));
            // Rechecked after posting: if dispose ran between the first check and the send, this
            // message would otherwise survive.
            if (this.disposed) {
                this.handler.removeCallbacks(run);
                return EmptyDisposable.INSTANCE;
            } else {
                return run;
            }
        }
    }

    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    public final boolean isDisposed() {
        return this.disposed;
    }
}
