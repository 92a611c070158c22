/*
 * Wraps an observer so it only receives values set after the wrapper was made: onChanged forwards
 * a non-null value only when the live data's version counter has moved past the version captured
 * at construction. Equality and hashing use only the wrapped observer, so two wrappers around one
 * observer count as the same.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.ProtectedUnPeekLiveData;

import java.util.Objects;

public final class ObserverWrapper implements Observer {
    public final ProtectedUnPeekLiveData liveData;
    public final Observer observer;
    public final int version;

    public ObserverWrapper(ProtectedUnPeekLiveData liveData, Observer observer, int version) {
        this.liveData = liveData;
        this.observer = observer;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && ObserverWrapper.class == obj.getClass() && Objects.equals(observer, ((ObserverWrapper) obj).observer);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(observer);
    }

    @Override
    public final void onChanged(Object o) {
        ProtectedUnPeekLiveData protectedUnPeekLiveData = liveData;
        if (protectedUnPeekLiveData.version.get() <= version || o == null) return;
        observer.onChanged(o);
    }
}
