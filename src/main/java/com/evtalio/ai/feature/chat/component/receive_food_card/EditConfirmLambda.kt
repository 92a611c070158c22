/*
 * Handles a confirmed edit: hides the edit dialog, logs the new meal list, then passes the list to
 * onEdit.
 */
package com.evtalio.ai.feature.chat.component.receive_food_card

import androidx.compose.runtime.MutableState
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp.MsgData.MealCardData
import kotlin.jvm.internal.Lambda
import logging.AppLogger

class EditConfirmLambda(
    private val showEditDialog: MutableState<Boolean>,
    private val onEdit: (List<MealCardData>) -> Unit,
) : Lambda<Unit>(1), Function1<List<MealCardData>, Unit> {
    override fun invoke(it: List<MealCardData>) {
        // The dialog is hidden before onEdit runs, so it stays closed even if onEdit throws.
        showEditDialog.value = false
        AppLogger.log("new food: $it")
        onEdit(it)
    }
}
