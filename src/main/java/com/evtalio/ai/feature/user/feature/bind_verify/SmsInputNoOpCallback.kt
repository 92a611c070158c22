/*
 * Accepts an SmsInputView and does nothing with it, for places that require such a callback.
 */
package com.evtalio.ai.feature.user.feature.bind_verify

import com.evtalio.ai.widget.smsinput.SmsInputView

internal object SmsInputNoOpCallback : (SmsInputView) -> Unit {

    override fun invoke(view: SmsInputView) {
    }

}
