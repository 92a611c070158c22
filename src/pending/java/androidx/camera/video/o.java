/*
 * A Runnable pairing a kind code with two slots, an owner and a value, for six deferred calls into
 * the recorder, video capture and encoder session code. Each branch casts both slots to the types
 * its static target takes, so the kind given to the constructor must match what was stored.
 */
package androidx.camera.video;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.Executor;

public final class o implements Runnable {

    public final Object b;

    public final Object c;

    /** Selects which target {@link #run()} calls. */
    public final int a;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                Recorder.RecordingRecord.g((Recorder.RecordingRecord) this.b, (VideoRecordEvent) this.c);
                return;
            case 1:
                VideoCapture$2.a((VideoCapture$2) this.b, (SessionConfig.Builder) this.c);
                return;
            case 2:
                VideoEncoderSession.c((VideoEncoderSession) this.b, (Surface) this.c);
                return;
            case 3:
                // Kind 3 is the only branch where the stored owner is passed second, after the
                // Runnable held in c.
                Executor executor = (Executor) this.b;
                Recorder.c((Runnable) this.c, executor);
                return;
            case 4:
                Recorder.g((Recorder) this.b, (VideoOutput.SourceState) this.c);
                return;
            default:
                VideoCapture.c((VideoCapture) this.b, (DeferrableSurface) this.c);
                return;
        }
    }

    /**
     * For example, new o(4, recorder, state) later runs Recorder.g(recorder, state).
     */
    public o(int kind, Object owner, Object value) {
        this.a = kind;
        this.b = owner;
        this.c = value;
    }
}
