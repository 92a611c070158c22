/*
 * Creates the plain ImageView that holds the AppBlackButton22 background.
 */
package com.evtalio.ai.widget.button

import android.content.Context
import android.widget.ImageView

internal object AppBlackButton22ContextFactory : (Context) -> ImageView {
    override fun invoke(it: Context) = ImageView(it)
}
