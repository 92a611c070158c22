package app.config;

import androidx.lifecycle.MutableLiveData;

public final class LiveValue {
    public final MutableLiveData liveData;

    public LiveValue(Object value) {
        this.liveData = new MutableLiveData(value);
    }

    /**
     * LiveData requires setValue on the main thread and throws otherwise.
     */
    public final void update(Object value) {
        this.liveData.setValue(value);
    }
}
