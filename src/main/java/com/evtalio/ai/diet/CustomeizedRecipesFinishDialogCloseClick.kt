/*
 * Dismisses the dialog on click and ignores the clicked view.
 */
package com.evtalio.ai.diet

import android.view.View

internal class CustomeizedRecipesFinishDialogCloseClick(
    private val dialog: CustomizedRecipesFinishDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
