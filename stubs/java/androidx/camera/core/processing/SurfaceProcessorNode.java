// Stand-in for CameraX's SurfaceProcessorNode (Google Maven only): sends the camera's input edge through a
// surface processor to its output edges.
package androidx.camera.core.processing;

import java.util.Map;

public class SurfaceProcessorNode {
    private final DefaultSurfaceProcessor surfaceProcessor;

    public SurfaceProcessorNode(DefaultSurfaceProcessor surfaceProcessor) {
        this.surfaceProcessor = surfaceProcessor;
    }

    /** Gives the processor a surface output for the output edge, which is drawn from the input edge. */
    public void createAndSendSurfaceOutput(SurfaceEdge input, Map.Entry<?, ? extends SurfaceEdge> output) {
        surfaceProcessor.onOutputSurface(output.getValue().createSurfaceOutput());
    }
}
