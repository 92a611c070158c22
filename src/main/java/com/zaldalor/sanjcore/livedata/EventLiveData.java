/*
 * Declares no members, so it behaves exactly like the UnPeekLiveData it extends.
 */
package com.zaldalor.sanjcore.livedata;

import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData;

public final class EventLiveData<T> extends UnPeekLiveData<T> {
}
