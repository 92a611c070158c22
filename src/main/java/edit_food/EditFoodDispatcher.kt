package edit_food

import com.evtalio.ai.home.AIEditFood

/** Runs [onBefore], then passes the food on to [onFood]; every [idx] behaves the same. */
class EditFoodDispatcher(
    val idx: Int,
    val onBefore: () -> Any?,
    val onFood: (AIEditFood) -> Any?,
) : (AIEditFood) -> Any? {
    override fun invoke(food: AIEditFood): Any? {
        // onBefore must finish before the food is passed on. Both results are discarded.
        onBefore.invoke()
        onFood.invoke(food)
        return Unit
    }
}
