/*
 * Creates the plain ImageView that holds the AppWhiteButton48 background.
 */
package com.evtalio.ai.widget.button

import android.content.Context
import android.widget.ImageView

internal object AppWhiteButton48ContextFactory : (Context) -> ImageView {
    override fun invoke(it: Context) = ImageView(it)
}
