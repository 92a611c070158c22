package com.evtalio.ai.feature.login

import android.view.View

class LoginAgreePrivacyDialogOldInitView1(private val dialog: LoginAgreePrivacyDialogOld) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Runs the optional agree callback before dismissing; a null onAgree only dismisses.
        dialog.onAgree?.invoke()
        dialog.dismiss()
    }
}
