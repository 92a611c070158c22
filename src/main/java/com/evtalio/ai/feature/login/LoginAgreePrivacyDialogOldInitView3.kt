/*
 * Click handler that dismisses the given dialog without calling its agree listener.
 */
package com.evtalio.ai.feature.login

import android.view.View

class LoginAgreePrivacyDialogOldInitView3(private val dialog: AgreementDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
