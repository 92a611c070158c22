package util

import android.content.res.Resources

/**
 * Pixel and dp conversion with the screen density.
 */
object ScreenUtils {
    @JvmStatic
    fun px2dp(px: Int): Float = px / Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
