package com.evtalio.ai.diet

import android.view.View

internal class CustomeizedRecipesCancelDialogCancelClick(
    private val dialog: CustomizedRecipesCancelDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Reports false before dismissing; if resultCallback is null, it only dismisses.
        dialog.resultCallback?.invoke(false)
        dialog.dismiss()
    }
}
