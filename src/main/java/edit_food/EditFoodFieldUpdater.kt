package edit_food

import androidx.compose.runtime.MutableState
import com.evtalio.ai.home.AIEditFood

/** Writes one field of [editFood], selected by [idx], back into [editFoodState]. */
class EditFoodFieldUpdater(
    val editFood: AIEditFood,
    val editFoodState: MutableState<AIEditFood>,
    val idx: Int,
) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        // Any idx other than 0 or 1 writes unit.
        when (idx) {
            // Unchecked casts: a value of the wrong type throws. So does null for the name or
            // remark fields.
            0 -> editFoodState.value = editFood.copy(count = text as Int?)
            // Copies from the food captured at construction, not the current state value.
            1 -> editFoodState.value = editFood.copy(foodName = text as String)
            else -> editFoodState.value = editFood.copy(unit = text as String)
        }
        return Unit
    }
}
