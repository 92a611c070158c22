/*
 * Creates the plain ImageView that holds the AppNormalButton background.
 */
package com.evtalio.ai.widget.button

import android.content.Context
import android.widget.ImageView

internal object AppNormalButtonContextFactory : (Context) -> ImageView {
    override fun invoke(it: Context) = ImageView(it)
}
