/*
 * Maps a frequency code to the label shown in the dropdown row. The code -1 means no choice, codes
 * 0 to 5 each have their own branch, and any other value falls to else.
 */
package com.evtalio.ai.feature.food.addition

internal object ItemViewTimeDesc : (Int) -> String {
    override fun invoke(timesType: Int): String {
        return when (timesType) {
            -1 -> ""
            0 -> ""
            1 -> ""
            2 -> ""
            3 -> ""
            4 -> ""
            5 -> ""
            else -> ""
        }
    }
}
