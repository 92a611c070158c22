package common

import app.core2.AudioConstants

/** Sizes shared by the log-in pages' views. */
object ViewDefaults {
    /** How far the back button's touch area reaches past its bounds. */
    @JvmField val backButton: Int = AudioConstants.clickAreaSize
}
