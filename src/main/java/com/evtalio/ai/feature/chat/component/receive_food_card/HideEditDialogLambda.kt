/*
 * Closes the edit dialog by setting the shared showEditDialog state to false.
 */
package com.evtalio.ai.feature.chat.component.receive_food_card

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HideEditDialogLambda(private val showEditDialog: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showEditDialog.value = false
    }
}
