// Stand-in for CameraX's InternalImageProcessor (Google Maven only): runs the app's ImageProcessor for a
// capture and reports its response or its error through a future.
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class InternalImageProcessor {
    private final ImageProcessor imageProcessor;

    public InternalImageProcessor(ImageProcessor imageProcessor) {
        this.imageProcessor = imageProcessor;
    }

    /** The task of safeProcess: the processor's response completes the future, and any error fails it. */
    public void process(ImageProcessor.Request request, CallbackToFutureAdapter.Completer<? super ImageProcessor.Response> completer) {
        try {
            completer.set(imageProcessor.process(request));
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
