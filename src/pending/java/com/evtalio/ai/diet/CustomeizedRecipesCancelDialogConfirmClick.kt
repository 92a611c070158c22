package com.evtalio.ai.diet

import android.view.View

internal class CustomeizedRecipesCancelDialogConfirmClick(
    private val dialog: CustomeizedRecipesCancelDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Reports true before dismiss runs; if onResult is null, it only dismisses.
        dialog.onResult?.invoke(true)
        dialog.dismiss()
    }
}
