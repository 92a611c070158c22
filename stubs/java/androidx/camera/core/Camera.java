// Stand-in for CameraX's Camera (Google Maven only): the camera that use cases were bound to.
package androidx.camera.core;

public interface Camera {
    CameraSelector getCameraSelector();
}
