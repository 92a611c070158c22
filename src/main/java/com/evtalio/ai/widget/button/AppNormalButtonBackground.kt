/*
 * Update callback that sets the drawable resource id bg as the ImageView's background.
 */
package com.evtalio.ai.widget.button

import android.widget.ImageView

internal class AppNormalButtonBackground(
    val bg: Int,
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        it.setBackgroundResource(bg)
    }
}
