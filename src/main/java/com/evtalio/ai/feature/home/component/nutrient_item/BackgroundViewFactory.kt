package com.evtalio.ai.feature.home.component.nutrient_item

import android.content.Context
import android.widget.ImageView
import com.evtalio.ai.base.createImageView

/**
 * Kinds 0 and 1 create a view with the background; any other kind
 * applies the background to an existing ImageView.
 */
class BackgroundViewFactory(
    private val backgroundRes: Int,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument type depends on kind: a Context for 0 and 1, an ImageView otherwise; a mismatch
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ImageView(p1 as Context).apply { setBackgroundResource(backgroundRes) }
        1 -> (p1 as Context).let { context ->
            createImageView(context, context, "it").apply { setBackgroundResource(backgroundRes) }
        }

        else -> {
            (p1 as ImageView).setBackgroundResource(backgroundRes)
            // The update path returns Unit because no new view is created.
            Unit
        }
    }
}
