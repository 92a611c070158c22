// Stand-in for CameraX's UseCase (Google Maven only): something bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
    private volatile boolean bound;

    /** Set by the camera provider when the use case is bound or unbound. */
    public void setBound(boolean bound) {
        this.bound = bound;
    }

    public boolean isBound() {
        return bound;
    }
}
