/*
 * Wraps a MutableLiveData seeded with an initial value, offering updates and a read-only LiveData
 * view for observers.
 */
package app.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class LiveValue<T> {
    public final MutableLiveData<T> liveData;

    public LiveValue(T value) {
        this.liveData = new MutableLiveData<>(value);
    }

    /**
     * MutableLiveData.setValue must be called on the main thread.
     */
    public final void update(T value) {
        this.liveData.setValue(value);
    }

    public final LiveData<T> asLiveData() {
        return this.liveData;
    }
}
