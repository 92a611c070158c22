/*
 * Creates the plain ImageView that holds the AppWhiteButton background.
 */
package com.evtalio.ai.widget.button

import android.content.Context
import android.widget.ImageView

internal object AppWhiteButtonContextFactory : (Context) -> ImageView {
    override fun invoke(it: Context) = ImageView(it)
}
