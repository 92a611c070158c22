package bitmap

import android.os.Parcel
import android.os.Parcelable
import com.zaldalor.businessbase.camera.AspectRatio

/** Parcelable.Creator of kind 5: reads an AspectRatio back as AspectRatio.writeToParcel wrote it (x, then y). */
class ParcelCreator(val kind: Int) : Parcelable.Creator<AspectRatio> {
    override fun createFromParcel(source: Parcel): AspectRatio = AspectRatio(source.readInt(), source.readInt())
    override fun newArray(size: Int): Array<AspectRatio?> = arrayOfNulls(size)
}
