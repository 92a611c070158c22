// Stand-in for CameraX's ExtensionsManager (Google Maven only): tells which vendor camera extensions
// (night, HDR, bokeh...) the cameras of a CameraProvider offer. No vendor extensions library is
// present here.
package androidx.camera.extensions;

import androidx.camera.core.CameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExtensionsManager {
    private final CameraProvider cameraProvider;

    public ExtensionsManager(CameraProvider cameraProvider) {
        this.cameraProvider = cameraProvider;
    }

    /** The body of shutdown's future: with no vendor extensions library there is nothing to deinitialize. */
    public Object attachShutdownCompleter(CallbackToFutureAdapter.Completer<? super Void> completer) {
        completer.set(null);
        return "ExtensionsManager-shutdown";
    }
}
