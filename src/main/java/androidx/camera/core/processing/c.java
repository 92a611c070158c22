/*
 * A Runnable that stores a kind code and three untyped slots, so one class can carry several
 * different deferred calls. run() reads the kind, casts the slots to the types that branch needs
 * and makes a single call. If a slot holds the wrong type, this fails only at that point, with a
 * ClassCastException.
 */
package androidx.camera.core.processing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.share.FileShareHelperKt;
import app.share.wechat.FileShareCallback;

import java.util.Map;
import java.util.concurrent.Executor;

public final class c implements Runnable {

    /**
     * First argument of the call; in the file branch it is the String name passed to
     * downloadImageToCache.
     */
    public final Object c;

    public final Object b;

    /** Selects which target {@link #run()} calls. */
    public final int a;

    public final Object d;

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 5 forward to the processing and audio classes. Any other value
        // takes the file branch below.
        switch (this.a) {
            case 0:
                ((DefaultSurfaceProcessor) this.b).executeSafely((Runnable) this.c, (Runnable) this.d);
                return;
            case 1:
                ((InternalImageProcessor) this.b).process((ImageProcessor.Request) this.c, (CallbackToFutureAdapter.Completer) this.d);
                return;
            case 2:
                ((SurfaceProcessorNode) this.b).createAndSendSurfaceOutput((SurfaceEdge) this.c, (Map.Entry) this.d);
                return;
            case 3:
                ((DualSurfaceProcessor) this.b).executeSafely((Runnable) this.c, (Runnable) this.d);
                return;
            case 4:
                ((AudioSource) this.b).setAudioSourceCallback((Executor) this.c, (AudioSource.AudioSourceCallback) this.d);
                return;
            case 5:
                ((BufferedAudioStream) this.b).setCallback((AudioStream.AudioStreamCallback) this.c, (Executor) this.d);
                return;
            default:
                // In this branch the owner slot holds a Context rather than a processor or audio
                // object.
                Context context = (Context) this.b;
                String name = (String) this.c;
                FileShareCallback fileShareCallback = (FileShareCallback) this.d;
                // The result, or null on failure, is delivered on the main thread.
                try {
                    // downloadImageToCache runs on whichever thread calls run(); only the
                    // utils.a_2 wrapper, built with kind 10, is posted.
                    new Handler(Looper.getMainLooper()).post(new androidx.camera.core.impl.utils.a_2(10, FileShareHelperKt.downloadImageToCache(context, name), fileShareCallback));
                    return;
                } catch (Exception e) {
                    // Any Exception thrown by the download or by posting lands here, and the
                    // wrapper then gets null; an Error still propagates out of run().
                    new Handler(Looper.getMainLooper()).post(new androidx.camera.core.impl.utils.a_2(10, null, fileShareCallback));
                    return;
                }
        }
    }

    /**
     * The argument order differs from the field order; for example, new c(ctx, name, 6, cb) stores
     * kind 6 and takes the file branch.
     */
    public c(Object owner, Object first, int kind, Object second) {
        this.a = kind;
        this.b = owner;
        this.c = first;
        this.d = second;
    }
}
