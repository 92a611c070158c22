/*
 * A Runnable holding three slots and a kind. Kind 0 calls SetupVideoTask.a and kind 1 calls
 * Recorder.e, both with a SurfaceRequest and a Timebase. Any other kind calls VideoCapture.e with
 * an AtomicBoolean, a SessionConfig.Builder and a CameraCaptureCallback.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class p implements Runnable {

    public final Object d;

    public final Object b;

    public final Object c;

    /** Selects which target {@link #run()} calls. */
    public final int a;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                Recorder.SetupVideoTask.a((Recorder.SetupVideoTask) this.d, (SurfaceRequest) this.b, (Timebase) this.c);
                return;
            case 1:
                Recorder.e((Recorder) this.d, (SurfaceRequest) this.b, (Timebase) this.c);
                return;
            default:
                VideoCapture.e((AtomicBoolean) this.d, (SessionConfig.Builder) this.b, (CameraCaptureCallback) this.c);
                return;
        }
    }

    /**
     * owner goes to d and is passed first, argument goes to b, and secondArgument goes to c. For
     * example, new p(recorder, request, 1, timebase) runs Recorder.e(recorder, request, timebase).
     */
    public p(Object owner, Object argument, int kind, Object secondArgument) {
        this.a = kind;
        this.d = owner;
        this.b = argument;
        this.c = secondArgument;
    }
}
