package bitmap

import android.graphics.Bitmap
import android.os.Build

/** Bitmap.Config checks used when image request options are built. */
object BitmapConfigs {
    /** True only for the HARDWARE config, which exists from API 26 on. */
    @JvmStatic
    fun isHardware(config: Bitmap.Config?): Boolean =
        Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
