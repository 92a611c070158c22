/*
 * LiveData that registers every observer as an ObserverWrapper carrying this instance and the
 * current version. setValue increments that counter before dispatching. The version starts at -1,
 * so the first setValue makes it 0.
 */
package com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

import app.livedata.ObserverWrapper;

public class ProtectedUnPeekLiveData<T> extends LiveData<T> {

    // Bumped on every setValue; each wrapper gets the version current when it subscribes.
    public final AtomicInteger version = new AtomicInteger(-1);

    public ProtectedUnPeekLiveData() {
        super();
    }

    public ProtectedUnPeekLiveData(Serializable value) {
        super((T) value);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // After two setValue calls the version is 1, so an observer added now is wrapped with 1.
        super.observe(owner, new ObserverWrapper(this, observer, version.get()));
    }

    @Override
    public final void observeForever(Observer<? super T> observer) {
        super.observeForever(new ObserverWrapper(this, observer, version.get()));
    }

    @Override
    public final void removeObserver(final Observer<? super T> observer) {
        // Passes straight through when ObserverWrapper is assignable to the observer's class.
        // Otherwise a new wrapper around the raw observer, with version -1, is handed to LiveData
        // to match against the registered one.
        if (observer.getClass().isAssignableFrom(ObserverWrapper.class)) {
            super.removeObserver(observer);
            return;
        }
        super.removeObserver(new ObserverWrapper(this, observer, -1));
    }

    @Override
    public void setValue(T value) {
        // The increment comes first, so observers dispatched by this call already see the new
        // version.
        version.getAndIncrement();
        super.setValue(value);
    }

}
