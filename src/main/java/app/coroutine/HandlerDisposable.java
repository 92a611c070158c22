/*
 * Cancels a scheduled task by removing it from the host's handler when the handle is disposed, so
 * the task no longer runs.
 */
package app.coroutine;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final JsCallRunnable host;
    public final Runnable task;

    public HandlerDisposable(JsCallRunnable jsCallRunnable, Runnable task) {
        this.host = jsCallRunnable;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.task);
    }
}
