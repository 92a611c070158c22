package common

import app.core2.AudioConstants

/** Pixel sizes of the text input page. */
object Sizes {
    @JvmField val bottomSpacing: Int = AudioConstants.BOTTOM_PADDING
    @JvmField val clickAreaSize: Int = AudioConstants.clickAreaSize
}
