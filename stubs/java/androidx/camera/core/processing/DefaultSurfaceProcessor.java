// Stand-in for CameraX's DefaultSurfaceProcessor (Google Maven only): copies the camera's input surface
// to its output surfaces. Without OpenGL here it keeps the request, the outputs and the renderer's
// dynamic range.
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DefaultSurfaceProcessor {
    protected DynamicRange rendererDynamicRange;
    protected SurfaceRequest inputRequest;
    protected final List<SurfaceOutput> outputs = new ArrayList<>();

    /** Prepares the renderer for the given dynamic range; the shader overrides are not used here. */
    public void initGlRenderer(DynamicRange dynamicRange, Map<?, ?> shaderOverrides) {
        rendererDynamicRange = dynamicRange;
    }

    public void onInputSurface(SurfaceRequest surfaceRequest) {
        inputRequest = surfaceRequest;
    }

    public void onOutputSurface(SurfaceOutput surfaceOutput) {
        outputs.add(surfaceOutput);
    }

    /**
     * Runs the task on the processor's thread, or onFailure once the processor is released. Without
     * OpenGL there is no separate thread here and the processor is never released, so the task runs.
     */
    public void executeSafely(Runnable task, Runnable onFailure) {
        task.run();
    }
}
