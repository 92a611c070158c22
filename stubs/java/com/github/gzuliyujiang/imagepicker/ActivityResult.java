// Stand-in for AndroidPicker's crop ActivityResult: the cropped image (a) or the error (b).
package com.github.gzuliyujiang.imagepicker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the cropped uri and the error travel in this parcel, whereas the cropper library's result
 * also carries the original uri, crop points, crop rectangle, rotation and sample size.
 */
public class ActivityResult implements Parcelable {
    public final Uri a;
    public final Exception b;

    public ActivityResult(Uri uri, Exception error) {
        a = uri;
        b = error;
    }

    protected ActivityResult(Parcel in) {
        a = in.readParcelable(Uri.class.getClassLoader());
        b = (Exception) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
        dest.writeSerializable(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel in) {
            return new ActivityResult(in);
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
}
