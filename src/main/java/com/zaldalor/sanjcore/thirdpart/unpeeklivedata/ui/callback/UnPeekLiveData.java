package com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback;

import java.io.Serializable;

/**
 * Adds the constructors and makes postValue public; all other behaviour is inherited.
 */
public class UnPeekLiveData<T> extends ProtectedUnPeekLiveData<T> {

    public UnPeekLiveData() {
        super();
    }

    public UnPeekLiveData(Serializable value) {
        super(value);
    }

    /**
     * Public, so any thread can hand a value to the main thread.
     */
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

}
