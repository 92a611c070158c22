// Stand-in for CameraX's AudioSource (Google Maven only): the microphone input of a video recording.
// It keeps the buffer provider and the callback.
package androidx.camera.video.internal.audio;

import androidx.camera.video.internal.BufferProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class AudioSource {
    public interface AudioSourceCallback {
        void onError(Throwable throwable);
    }

    private BufferProvider<?> bufferProvider;
    private AudioSourceCallback callback;
    private Executor callbackExecutor;
    private boolean released;

    public void setBufferProvider(BufferProvider<?> bufferProvider) {
        if (released) {
            throw new IllegalStateException("AudioSource is released");
        }
        this.bufferProvider = bufferProvider;
    }

    public void setAudioSourceCallback(Executor executor, AudioSourceCallback callback) {
        this.callbackExecutor = executor;
        this.callback = callback;
    }

    public void release() {
        released = true;
        bufferProvider = null;
    }

    /** The body of release's future: the source is released, then the future completes. */
    public Object attachReleaseCompleter(CallbackToFutureAdapter.Completer<? super Void> completer) {
        release();
        completer.set(null);
        return "AudioSource-release";
    }
}
