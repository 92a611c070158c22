// Stand-in for CameraX's ExtensionsManager (Google Maven only): tells which vendor camera extensions
// (night, HDR, bokeh...) the cameras of a CameraProvider offer. No vendor extensions library is
// present here.
package androidx.camera.extensions;

import androidx.camera.core.CameraProvider;

public final class ExtensionsManager {
    private final CameraProvider cameraProvider;

    public ExtensionsManager(CameraProvider cameraProvider) {
        this.cameraProvider = cameraProvider;
    }
}
