package app.coroutine;

import kotlinx.coroutines.i0_2;
import kotlinx.coroutines.s1_2;

public final class HandlerDisposable implements i0_2 {
    public final JsCallRunnable host;
    public final s1_2 task;

    public HandlerDisposable(JsCallRunnable jsCallRunnable, s1_2 task) {
        this.host = jsCallRunnable;
        this.task = task;
    }

    @Override
    public final void dispose() {
        // Removes the queued task from the host's handler; has no effect if it has already run.
        this.host.handler.removeCallbacks(this.task);
    }
}
