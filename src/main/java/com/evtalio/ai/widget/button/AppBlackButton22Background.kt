/*
 * Update callback that gives the AppBlackButton22 ImageView its bg_black_button_22 background
 * drawable.
 */
package com.evtalio.ai.widget.button

import android.widget.ImageView
import com.evtalio.ai.R

internal object AppBlackButton22Background : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        it.setBackgroundResource(R.drawable.bg_black_button_22)
    }
}
