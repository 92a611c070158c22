// Stand-in for CameraX's ImageCapture use case (Google Maven only). There is no camera pipeline in this
// stand-in: a capture to a file, once the use case is bound, saves a stand-in frame (a small grey JPEG);
// other captures answer their callback, on the given executor, with an ImageCaptureException
// (ERROR_CAMERA_CLOSED when the use case is not bound to a camera, else ERROR_CAPTURE_FAILED).
package androidx.camera.core;

import android.net.Uri;
import java.io.File;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private final int captureMode;

    private ImageCapture(int captureMode) {
        this.captureMode = captureMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    private ImageCaptureException noCamera() {
        return isBound()
                ? new ImageCaptureException(ERROR_CAPTURE_FAILED, "No camera device is available", null)
                : new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null);
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        if (!isBound()) {
            ImageCaptureException error = noCamera();
            executor.execute(() -> callback.onError(error));
            return;
        }
        // A bound use case saves a stand-in frame: a small grey JPEG, different at each capture.
        File file = outputFileOptions.getFile();
        // The file is written on the calling thread before the callback is posted, unlike CameraX,
        // whose takePicture returns at once and saves in the background.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF808080);
            frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            out.write(Long.toString(System.nanoTime()).getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        } catch (java.io.IOException e) {
            ImageCaptureException error = new ImageCaptureException(ERROR_FILE_IO, "Cannot save capture result to specified location", e);
            executor.execute(() -> callback.onError(error));
            return;
        }
        Uri saved = Uri.fromFile(file);
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(saved)));
    }

    /**
     * Even a bound use case fails here, with ERROR_CAPTURE_FAILED. CameraX would instead pass the
     * captured frame to onCaptureSuccess as an ImageProxy.
     */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        ImageCaptureException error = noCamera();
        executor.execute(() -> callback.onError(error));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode);
        }
    }
}
