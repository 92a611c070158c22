package com.evtalio.ai.diet

import android.view.View

internal class CustomeizedRecipesCancelDialogDismissClick(
    private val dialog: CustomizedRecipesCancelDialog
) : Function1<View, Unit> {
    /**
     * Closes the dialog without invoking resultCallback, unlike the cancel and confirm clicks.
     */
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
