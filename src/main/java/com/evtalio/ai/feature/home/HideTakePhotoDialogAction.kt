/*
 * Closes the ingredients photo dialog by calling showOrHideTakePhotoDialog(false) on
 * ingredientsAction.
 */
package com.evtalio.ai.feature.home

internal class HideTakePhotoDialogAction(
    private val ingredientsAction: IngredientsStateActions,
) : () -> Unit {
    override fun invoke() {
        ingredientsAction.showOrHideTakePhotoDialog(false)
    }
}
