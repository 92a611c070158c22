/*
 * Click handler that calls the dialog's agree listener, if one is set, then dismisses the dialog.
 */
package com.evtalio.ai.feature.login

import android.view.View

class LoginAgreePrivacyDialogOldInitView1(private val dialog: AgreementDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.agreeListener?.invoke()
        dialog.dismiss()
    }
}
