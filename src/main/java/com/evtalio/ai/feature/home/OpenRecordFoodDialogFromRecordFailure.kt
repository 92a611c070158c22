/*
 * Reopens the record-food dialog when the food-record-failed dialog is confirmed.
 */
package com.evtalio.ai.feature.home

internal class OpenRecordFoodDialogFromRecordFailure(
    private val onShowRecordFoodDialog: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShowRecordFoodDialog(true)
    }
}
