/*
 * Hands the confirm button a click handler that first runs the dialog's agreeListener, if set, and
 * then dismisses the dialog.
 */
package com.evtalio.ai.login

import android.view.View
import com.evtalio.ai.feature.login.AgreementDialog as LoginAgreePrivacyDialog

internal class LoginAgreePrivacyDialogConfirmClick(
    private val dialog: LoginAgreePrivacyDialog,
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.agreeListener?.invoke()
        dialog.dismiss()
    }
}
