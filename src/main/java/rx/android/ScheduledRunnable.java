/*
 * Wraps a task as a Runnable and Disposable, bound either to a Handler, where disposal removes the
 * pending callback, or to a Worker, where disposal skips the task and disposes the whole worker.
 */
package rx.android;

import android.os.Handler;

import io.reactivex.rxjava3.core.Scheduler.Worker;

public final class ScheduledRunnable implements Runnable, io.reactivex.rxjava3.disposables.Disposable {
    public volatile boolean disposed;
    // 0: target is a Handler; 1: target is a worker.
    public final int kind;
    public final Object target;
    public final Runnable task;

    public ScheduledRunnable(Handler handler, Runnable task) {
        this.kind = 0;
        this.target = handler;
        this.task = task;
    }

    public ScheduledRunnable(Runnable task, Worker worker) {
        this.kind = 1;
        this.task = task;
        this.target = worker;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                // Handler-bound tasks run without checking disposed, relying on removeCallbacks;
                // any Throwable goes to RxJavaPlugins.onError and is not rethrown.
                try {
                    this.task.run();
                } catch (Throwable e) {
                    io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
                }
                return;
            default:
                if (!this.disposed) {
                    try {
                        this.task.run();
                    } catch (Throwable e) {
                        // A failing worker task disposes itself, and with it its worker, reports
                        // the error, then rethrows it to the caller.
                        this.dispose();
                        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
                        throw e;
                    }
                }
                return;
        }
    }

    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((Handler) this.target).removeCallbacks(this);
                // Removing the callback does not stop a task that is already running.
                this.disposed = true;
                return;
            default:
                this.disposed = true;
                ((Worker) this.target).dispose();
                return;
        }
    }

    /**
     * Both kinds report only the local flag.
     */
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return this.disposed;
            default:
                return this.disposed;
        }
    }
}
