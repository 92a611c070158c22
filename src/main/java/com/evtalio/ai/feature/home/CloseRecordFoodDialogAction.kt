/*
 * Closes the record-food dialog by calling onShowRecordFoodDialog with false.
 */
package com.evtalio.ai.feature.home

internal class CloseRecordFoodDialogAction(
    private val onShowRecordFoodDialog: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShowRecordFoodDialog(false)
    }
}
