package com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback;

import java.io.Serializable;

/**
 * Adds only constructors. All behaviour is inherited.
 */
public class UnPeekLiveData<T> extends ProtectedUnPeekLiveData<T> {

    public UnPeekLiveData() {
        super();
    }

    public UnPeekLiveData(Serializable value) {
        super(value);
    }

}
