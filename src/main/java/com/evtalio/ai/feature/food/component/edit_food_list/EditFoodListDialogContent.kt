/*
 * Binds a food list and two callbacks into one composable sheet body that renders EditFoodList.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.EditFoodList
import com.evtalio.ai.home.AIEditFood

// Content shown inside the ModalBottomSheet of the edit-food dialog.
internal class EditFoodListDialogContent(
    private val src: List<AIEditFood>,
    private val onDismissRequest: () -> Unit,
    private val onConfirm: (List<AIEditFood>) -> Unit,
) {
    /**
     * ArrayList(src) gives EditFoodList a new mutable copy on each composition rather than src
     * itself, and the confirmed list goes straight to onConfirm.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        EditFoodList(Modifier, ArrayList(src), onDismissRequest, { onConfirm(it) })
    }
}
