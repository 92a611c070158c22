/*
 * Runs onConfirm, if it is set, before dismissing; with a null onConfirm the click only dismisses.
 */
package com.evtalio.ai.diet

import android.view.View

internal class CustomeizedRecipesFinishDialogConfirmClick(
    private val dialog: CustomizedRecipesFinishDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.onConfirm?.invoke()
        dialog.dismiss()
    }
}
