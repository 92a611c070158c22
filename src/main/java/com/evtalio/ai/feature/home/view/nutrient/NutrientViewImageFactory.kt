/*
 * Creates a new ImageView on every call, with the bright shadow drawable as its background and
 * FIT_XY scaling; nothing is cached between calls.
 */
package com.evtalio.ai.feature.home.view.nutrient

import android.content.Context
import android.widget.ImageView
import com.evtalio.ai.R

internal object NutrientViewImageFactory : (Context) -> ImageView {

    override fun invoke(it: Context): ImageView {
        val view = ImageView(it)
        view.setBackgroundResource(R.drawable.ic_bright_shadow)
        view.scaleType = ImageView.ScaleType.FIT_XY
        return view
    }
}
