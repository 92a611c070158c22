package mealaction

import com.evtalio.ai.feature.home.component.peek_meal.PeekMealDialog
import meal.MealTypes

/**
 * Posted to the main thread by [PeekMealDialog] once it is built: turns the meal wheel to the meal
 * of the current hour.
 */
class MealActionCallback(val dialog: PeekMealDialog, val kind: Int) : Runnable {
    override fun run() {
        dialog.binding.pickerView.setValue(MealTypes.defaultMealType())
    }
}
