/*
 * Builds a fresh ImageView on every call, sets its background to the bg_drawer drawable and
 * returns it typed as a plain View.
 */
package com.evtalio.ai.feature.vip.component.confirm

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.evtalio.ai.R

internal object ConfirmBuyViewFactory : (Context) -> View {
    override fun invoke(it: Context): View {
        val ret = ImageView(it)
        ret.setBackgroundResource(R.drawable.bg_drawer)
        return ret
    }
}
