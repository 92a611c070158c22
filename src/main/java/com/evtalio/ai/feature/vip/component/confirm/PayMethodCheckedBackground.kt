/*
 * Marks an ImageView as the selected pay method by setting the bg_pay_method_sel background.
 */
package com.evtalio.ai.feature.vip.component.confirm

import android.widget.ImageView

import com.evtalio.ai.R

internal object PayMethodCheckedBackground : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        view.setBackgroundResource(R.drawable.bg_pay_method_sel)
    }
}
