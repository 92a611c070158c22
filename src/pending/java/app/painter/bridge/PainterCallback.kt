/*
 * Routes a Drawable's callbacks into a DrawablePainter: each invalidation adds one to painter.b
 * and recomputes c_3 from JsDelayRunnable.sizeOf, and frame runnables go through the shared
 * JsDelayRunnable handler.
 */
package app.painter.bridge

import android.graphics.drawable.Drawable
import com.google.accompanist.drawablepainter.DrawablePainter

class PainterCallback(val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        this.painter.b.value = painter.b.value + 1
        this.painter.c_3.value = JsDelayRunnable.sizeOf(this.painter.a)
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, km: Long) {
        // km is the absolute uptime in milliseconds that Drawable supplies, which is the time form
        // Handler.postAtTime expects.
        JsDelayRunnable.handler.value.postAtTime(what, km)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        JsDelayRunnable.handler.value.removeCallbacks(what)
    }
}
