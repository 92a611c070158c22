/*
 * Opens the record-food dialog from the daily report brief info card.
 */
package com.evtalio.ai.feature.home

internal class OpenRecordFoodDialogFromSummary(
    private val onShowRecordFoodDialog: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShowRecordFoodDialog(true)
    }
}
