// Stand-in for CameraX's SurfaceEdge (Google Maven only): the link between two processing nodes that a
// camera surface travels along. Without a camera here it carries no surface.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;

public class SurfaceEdge {
    /** A surface output drawing into this edge; with no surface, closing it has nothing to give back. */
    public SurfaceOutput createSurfaceOutput() {
        return () -> {
        };
    }
}
