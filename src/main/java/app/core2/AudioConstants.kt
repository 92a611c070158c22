package app.core2

import com.blankj.utilcode.util.SizeUtils

/** Pixel sizes of the input, picker and hint dialogs and their views, from the design's dp. */
object AudioConstants {
    /** How far a small close or switch icon's touch area reaches past its bounds. */
    @JvmField val clickAreaSize: Int = SizeUtils.dp2px(10f)
    @JvmField val touchExpandSize: Int = clickAreaSize
    @JvmField val PRESS_EFFECT: Int = clickAreaSize
    @JvmField val VIEW_EFFECT: Int = clickAreaSize
    @JvmField val closeIconColor: Int = clickAreaSize
    @JvmField val iconSize: Int = clickAreaSize
    @JvmField val switchViewConfig: Int = clickAreaSize

    @JvmField val dialogHeight: Int = SizeUtils.dp2px(420f)
    @JvmField val selectSexDialogHeight: Int = SizeUtils.dp2px(300f)
    @JvmField val hintDialogHeight: Int = SizeUtils.dp2px(250f)

    /** Gap kept between the input bar and the bottom inset or keyboard. */
    @JvmField val BOTTOM_PADDING: Int = SizeUtils.dp2px(20f)

    @JvmField val strokeWidth: Float = SizeUtils.dp2px(2f).toFloat()
    @JvmField val STROKE_WIDTH: Int = SizeUtils.dp2px(1f)

    @JvmField val popupWidth: Int = SizeUtils.dp2px(130f)

    /** A press that moves up more than this above the press area cancels the recording. */
    @JvmField val cancelOffset: Int = SizeUtils.dp2px(50f)
}
