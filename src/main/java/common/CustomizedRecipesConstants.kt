package common

import app.core2.AudioConstants

/** Sizes of the customised recipe pages. */
object CustomizedRecipesConstants {
    /** How far a small button's touch area reaches past its bounds. */
    @JvmField val CLICK_GAP: Int = AudioConstants.clickAreaSize
}
