/*
 * Creates a new SmsInputView for each context and passes the entered code string to the callback
 * given at construction.
 */
package com.evtalio.ai.feature.user.feature.bind_verify

import android.content.Context
import app.sms.OnInputCompleteListener
import com.evtalio.ai.widget.smsinput.SmsInputView

internal class SmsInputFactory(private val onSmsComplete: (String) -> Unit) :
    (Context) -> SmsInputView {

    override fun invoke(ctx: Context): SmsInputView {
        return SmsInputView(ctx).apply {
            // This runs when the view reports that input is complete.
            onInputCompleteListener = OnInputCompleteListener { onSmsComplete(it) }
        }
    }
}
