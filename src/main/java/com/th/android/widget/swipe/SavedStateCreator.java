/*
 * Lets the platform rebuild TextSwiperLayout saved state by handing the Parcel to the SavedState
 * constructor that reads it.
 */
package com.th.android.widget.swipe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates TextSwiperLayout.SavedState instances and arrays from a Parcel.
 */
public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new TextSwiperLayout.SavedState(source);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot of the returned array starts out null.
        return new TextSwiperLayout.SavedState[size];
    }
}
