// Stand-in for CameraX's DualSurfaceProcessor (Google Maven only): composes two cameras' pictures into
// one output, each placed by its LayoutSettings. Without OpenGL here it keeps the request and outputs.
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

public class DualSurfaceProcessor extends DefaultSurfaceProcessor {
    private final LayoutSettings primaryLayoutSettings;
    private final LayoutSettings secondaryLayoutSettings;

    public DualSurfaceProcessor(DynamicRange dynamicRange, LayoutSettings primaryLayoutSettings,
            LayoutSettings secondaryLayoutSettings) {
        this.rendererDynamicRange = dynamicRange;
        this.primaryLayoutSettings = primaryLayoutSettings;
        this.secondaryLayoutSettings = secondaryLayoutSettings;
    }
}
