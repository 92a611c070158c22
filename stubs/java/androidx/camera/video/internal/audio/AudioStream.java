// Stand-in for CameraX's AudioStream (Google Maven only): the microphone's stream of recorded audio.
package androidx.camera.video.internal.audio;

public interface AudioStream {
    /** Told when the stream goes silent or comes back. */
    interface AudioStreamCallback {
        void onSilenceStateChanged(boolean isSilenced);
    }
}
