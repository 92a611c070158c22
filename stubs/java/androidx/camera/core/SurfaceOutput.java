// Stand-in for CameraX's SurfaceOutput (Google Maven only): a surface a processor draws its output into;
// closing it gives the surface back.
package androidx.camera.core;

public interface SurfaceOutput {
    void close();
}
