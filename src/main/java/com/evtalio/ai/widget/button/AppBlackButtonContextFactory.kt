/*
 * Creates the plain ImageView that holds the AppBlackButton background.
 */
package com.evtalio.ai.widget.button

import android.content.Context
import android.widget.ImageView

internal object AppBlackButtonContextFactory : (Context) -> ImageView {
    override fun invoke(it: Context) = ImageView(it)
}
