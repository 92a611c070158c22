package com.evtalio.ai.diet

import android.view.View

internal class CustomeizedRecipesCancelDialogCancelClick(
    private val dialog: CustomeizedRecipesCancelDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Reports false before dismissing; if onResult is null, it only dismisses.
        dialog.onResult?.invoke(false)
        dialog.dismiss()
    }
}
