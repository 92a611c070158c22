package com.evtalio.ai.diet

import android.view.View

internal class CustomeizedRecipesCancelDialogConfirmClick(
    private val dialog: CustomizedRecipesCancelDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Reports true before dismiss runs; if resultCallback is null, it only dismisses.
        dialog.resultCallback?.invoke(true)
        dialog.dismiss()
    }
}
