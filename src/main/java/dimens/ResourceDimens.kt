package dimens

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text sizes given in dp: the sp value is divided by the system font scale, so the text keeps the
 * size the design gives whatever font size the user chose.
 */
object ResourceDimens {
    @JvmStatic
    fun textSize(size: Int): TextUnit = (size / Resources.getSystem().configuration.fontScale).sp

    @JvmStatic
    fun textSize(composer: Composer, size: Int): TextUnit = textSize(size)

    @JvmStatic
    fun fontSize(size: Int): TextUnit = textSize(size)

    @JvmStatic
    fun fontSize(composer: Composer, size: Int): TextUnit = textSize(size)

    /** Pixels to dp with the display density. */
    @JvmStatic
    fun toDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
}
