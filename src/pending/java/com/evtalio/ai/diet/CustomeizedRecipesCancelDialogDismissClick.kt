package com.evtalio.ai.diet

import android.view.View

internal class CustomeizedRecipesCancelDialogDismissClick(
    private val dialog: CustomeizedRecipesCancelDialog
) : Function1<View, Unit> {
    /**
     * Closes the dialog without invoking onResult, unlike the cancel and confirm clicks.
     */
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
