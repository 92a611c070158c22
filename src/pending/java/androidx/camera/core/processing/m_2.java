/*
 * A Runnable bound to one SettableSurface that performs a single action chosen by kind: 0 closes
 * it, 1 decrements its use count, and any other value passes it to SettableSurface.d.
 */
package androidx.camera.core.processing;

public final class m_2 implements Runnable {

    public final SurfaceEdge.SettableSurface b;

    /** Selects which action {@link #run()} performs on the surface. */
    public final int a;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                this.b.close();
                return;
            case 1:
                this.b.decrementUseCount();
                return;
            default:
                SurfaceEdge.SettableSurface.d(this.b);
                return;
        }
    }

    /**
     * kind is not checked; for example, kind 7 takes the default branch.
     */
    public m_2(SurfaceEdge.SettableSurface settableSurface, int kind) {
        this.a = kind;
        this.b = settableSurface;
    }
}
