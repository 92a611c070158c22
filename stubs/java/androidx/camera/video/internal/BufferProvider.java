// Stand-in for CameraX's BufferProvider (Google Maven only): where an audio source writes its recorded
// buffers.
package androidx.camera.video.internal;

public interface BufferProvider<T> {
}
