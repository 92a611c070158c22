package dimens

import app.core2.AudioConstants
import com.blankj.utilcode.util.SizeUtils

/** Pixel sizes of the recipe dialogs, the history list's images and its meal popup. */
object Dimens {
    @JvmField val CONTENT_WIDTH: Int = SizeUtils.dp2px(315f)
    @JvmField val TOP_MARGIN: Int = SizeUtils.dp2px(150f)
    @JvmField val CANCEL_WIDTH: Int = SizeUtils.dp2px(300f)
    @JvmField val CANCEL_HEIGHT: Int = SizeUtils.dp2px(200f)

    /** Width of the meal popup; half the anchor's width less half of it centres the popup. */
    @JvmField val popupWidth: Int = AudioConstants.popupWidth
    @JvmField val POPUP_GAP: Int = popupWidth

    @JvmField val cornerRadius: Float = SizeUtils.dp2px(12f).toFloat()
}
