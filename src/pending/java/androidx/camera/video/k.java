/*
 * A Consumer that binds one stored object and, depending on the kind code, passes it with the
 * accepted value to a static call. Kinds 0, 1 and 3 take a Uri, kind 2 takes a
 * SurfaceRequest.Result, and any other kind takes a VideoSpec.Builder. The accepted value is cast
 * per kind, so a value of the wrong type throws a ClassCastException inside accept.
 */
package androidx.camera.video;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class k implements Consumer {

    public final Object b;

    /** Selects which target {@link #accept(Object)} calls. */
    public final int a;

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        switch (this.a) {
            case 0:
                Recorder.RecordingRecord.d((MediaStoreOutputOptions) this.b, (Uri) value);
                return;
            case 1:
                Recorder.RecordingRecord.i((ParcelFileDescriptor) this.b, (Uri) value);
                return;
            case 2:
                VideoEncoderSession.b((VideoEncoderSession) this.b, (SurfaceRequest.Result) value);
                return;
            case 3:
                Recorder.a((Recorder) this.b, (Uri) value);
                return;
            default:
                // Here the stored object is a QualitySelector, and the accepted value is the
                // builder passed alongside it.
                Recorder.Builder.a((QualitySelector) this.b, (VideoSpec.Builder) value);
                return;
        }
    }

    public k(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }
}
