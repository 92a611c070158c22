/*
 * Click callback that forwards each call to the wrapped onNoteClick lambda.
 */
package com.evtalio.ai.feature.food.view

internal class TakeRecordView3_1_2_1(
    private val onNoteClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNoteClick()
    }
}
