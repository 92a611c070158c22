// Stand-in for CameraX's BufferedAudioStream (Google Maven only): an AudioStream that reads the
// microphone ahead into a buffer. It keeps the callback and the executor it is told on.
package androidx.camera.video.internal.audio;

import java.util.concurrent.Executor;

public final class BufferedAudioStream implements AudioStream {
    private AudioStream.AudioStreamCallback audioStreamCallback;
    private Executor callbackExecutor;

    public void setCallback(AudioStream.AudioStreamCallback callback, Executor executor) {
        this.audioStreamCallback = callback;
        this.callbackExecutor = executor;
    }
}
