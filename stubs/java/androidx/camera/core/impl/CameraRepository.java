// Stand-in for CameraX's CameraRepository (Google Maven only): the cameras CameraX has opened, released
// by deinit. No camera library is present here, so the repository holds no camera.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRepository {
    /**
     * The body of deinit's future: the completer is set once every camera is released, which with no
     * camera is at once.
     */
    public Object attachDeinitCompleter(CallbackToFutureAdapter.Completer<? super Void> completer) {
        completer.set(null);
        return "CameraRepository-deinit";
    }
}
