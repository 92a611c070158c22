/*
 * Shows the ingredients photo dialog again when the retry-ingredients dialog is confirmed.
 */
package com.evtalio.ai.feature.home

internal class OpenTakePhotoDialogAction(
    private val ingredientsAction: IngredientsStateActions,
) : () -> Unit {
    override fun invoke() {
        ingredientsAction.showOrHideTakePhotoDialog(true)
    }
}
