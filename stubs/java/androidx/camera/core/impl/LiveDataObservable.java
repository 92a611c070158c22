// Stand-in for CameraX's LiveDataObservable (Google Maven only): an observable whose current value is
// held in a LiveData.
package androidx.camera.core.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataObservable<T> {
    private final MutableLiveData<T> liveData = new MutableLiveData<>();

    /**
     * The body of fetchData's future: the value is read on the main thread; with no value yet the
     * future fails.
     */
    public Object attachFetchCompleter(CallbackToFutureAdapter.Completer<? super T> completer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            T value = liveData.getValue();
            if (value == null) {
                completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
            } else {
                completer.set(value);
            }
        });
        return this + " [fetch@" + SystemClock.uptimeMillis() + "]";
    }
}
