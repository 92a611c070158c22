/*
 * Holds an aspect ratio as an x:y pair of ints and writes it to a parcel as two ints. Ratios are
 * equal only when both numbers match, and are ordered by the quotient x divided by y.
 */
package com.zaldalor.businessbase.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SparseArrayCompat;

import bitmap.ParcelCreator;

/**
 * 纵横比
 */
public class AspectRatio implements Comparable<AspectRatio>, Parcelable {

    public static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> cache = new SparseArrayCompat<>(16);

    public final int mX;

    public final int mY;

    public static final Creator<AspectRatio> CREATOR = new ParcelCreator(5);

    public AspectRatio(int x, int y) {
        mX = x;
        mY = y;
    }

    @Override
    public final int compareTo(AspectRatio another) {
        if (equals(another)) {
            return 0;
        } else if ((float) mX / mY - (float) another.mX / another.mY > 0.0F) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) o;
            return mX == ratio.mX && mY == ratio.mY;
        }
        return false;
    }

    /**
     * Rotating x by 16 bits and xoring with y gives, for 4:3, 0x00040000 ^ 3 = 0x00040003.
     */
    @Override
    public final int hashCode() {
        // assuming most sizes are <2^16, doing a rotate will give us perfect hashing
        return mY ^ ((mX << (Integer.SIZE / 2)) | (mX >>> (Integer.SIZE / 2)));
    }

    @Override
    public final String toString() {
        // For example, 16 and 9 print as "16:9".
        return mX + ":" + mY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order is x then y, so whatever reads the parcel must take x first.
        dest.writeInt(mX);
        dest.writeInt(mY);
    }
}
