// Stand-in for CameraX's ImageProcessor (Google Maven only): post-processes a captured image before it
// is saved or handed to the app.
package androidx.camera.core;

public interface ImageProcessor {
    /** The image to process. */
    interface Request {
    }

    /** The processed image. */
    interface Response {
    }

    Response process(Request request) throws Exception;
}
