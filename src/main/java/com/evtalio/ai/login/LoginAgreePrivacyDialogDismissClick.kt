/*
 * Hands a dismiss-type click handler to LoginAgreePrivacyDialog that only closes the dialog and
 * never invokes agreeListener.
 */
package com.evtalio.ai.login

import android.view.View
import com.evtalio.ai.feature.login.AgreementDialog as LoginAgreePrivacyDialog

internal class LoginAgreePrivacyDialogDismissClick(
    private val dialog: LoginAgreePrivacyDialog,
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
