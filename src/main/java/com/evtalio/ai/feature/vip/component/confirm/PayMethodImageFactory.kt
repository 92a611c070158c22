/*
 * Creates a new, unstyled ImageView for the given Context on every call.
 */
package com.evtalio.ai.feature.vip.component.confirm

import android.content.Context
import android.widget.ImageView

internal object PayMethodImageFactory : (Context) -> ImageView {
    override fun invoke(it: Context): ImageView {
        val image = ImageView(it)
        return image
    }
}
