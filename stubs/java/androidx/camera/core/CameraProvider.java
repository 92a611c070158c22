// Stand-in for CameraX's CameraProvider (Google Maven only): the source of the device's cameras that
// extension managers are built for.
package androidx.camera.core;

public interface CameraProvider {
}
