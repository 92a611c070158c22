/*
 * Opens the record-food dialog from the past-date brief info card.
 */
package com.evtalio.ai.feature.home

internal class OpenRecordFoodDialogFromBrief(
    private val onShowRecordFoodDialog: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShowRecordFoodDialog(true)
    }
}
