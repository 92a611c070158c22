/*
 * Hands the close button of LoginAgreePrivacyDialog a click handler that dismisses the dialog
 * without notifying its agree listener.
 */
package com.evtalio.ai.login

import android.view.View
import com.evtalio.ai.feature.login.AgreementDialog as LoginAgreePrivacyDialog

internal class LoginAgreePrivacyDialogCloseClick(
    private val dialog: LoginAgreePrivacyDialog,
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
