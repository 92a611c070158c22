/*
 * A Runnable bound to one DeferrableSurface: kind 0 closes it, and every other kind decrements its
 * use count, so the action is fixed when the object is built.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;

public final class n implements Runnable {

    public final DeferrableSurface b;

    /** Selects which action {@link #run()} performs on the surface. */
    public final int a;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                this.b.close();
                return;
            default:
                this.b.decrementUseCount();
                return;
        }
    }

    public n(DeferrableSurface deferrableSurface, int kind) {
        this.a = kind;
        this.b = deferrableSurface;
    }
}
