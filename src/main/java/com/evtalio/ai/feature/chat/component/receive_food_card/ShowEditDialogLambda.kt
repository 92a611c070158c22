/*
 * Opens the edit dialog by setting the shared showEditDialog state to true; HideEditDialogLambda
 * and EditConfirmLambda reset it.
 */
package com.evtalio.ai.feature.chat.component.receive_food_card

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowEditDialogLambda(private val showEditDialog: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showEditDialog.value = true
    }
}
