/*
 * Change listener for one AIEditFood field: it copies the food with the new value in the field
 * chosen by kind (0 count, 1 foodName, 2 unit, otherwise percentage) and passes that copy to
 * callback.
 */
package app.home

import com.evtalio.ai.home.AIEditFood
import app.webconfig.WebConfigHolder

class AIEditFoodChangeHandler(
    private val callback: (AIEditFood) -> Unit,
    private val food: AIEditFood,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets count be cleared with null, unlike the other branches.
                val copy = food.copy(count = any as Int?)
                callback(copy)
            }
            1 -> {
                val copy2 = food.copy(foodName = any as String)
                callback(copy2)
            }
            2 -> {
                val copy3 = food.copy(unit = any as String)
                callback(copy3)
            }
            else -> {
                // This cast throws on null or a non-Int value, and it smart-casts any to Int for
                // the log and the copy below.
                any as Int
                WebConfigHolder.config.log("percent on change: $any")
                val copy4 = food.copy(percentage = any)
                callback(copy4)
            }
        }
    }
}
