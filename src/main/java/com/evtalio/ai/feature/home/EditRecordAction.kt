package com.evtalio.ai.feature.home

internal class EditRecordAction(
    private val onRecordEdit: (List<*>, (Boolean) -> Unit) -> Unit,
    private val editRecordFailedCallback: (Boolean) -> Unit,
) : (List<*>) -> Unit {
    override fun invoke(detail: List<*>) {
        onRecordEdit(detail, editRecordFailedCallback)
    }
}
