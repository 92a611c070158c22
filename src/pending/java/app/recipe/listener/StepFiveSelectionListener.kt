package app.recipe.listener

import android.view.View
import com.evtalio.ai.widget.CustomizedRecipesStepFiveLayout

/**
 * Keeps the three option texts mutually exclusive: after any click, exactly one of first, second
 * or third is selected.
 */
class StepFiveSelectionListener(
    private val layout: CustomizedRecipesStepFiveLayout,
    private val selectionIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val view = p1 as View
        val layout = layout
        // Only the option at selectionIndex stays selected
        when (selectionIndex) {
            0 -> {
                layout.binding.firstText.setSelected(true)
                layout.binding.secondText.setSelected(false)
                layout.binding.thirdText.setSelected(false)
            }

            1 -> {
                layout.binding.firstText.setSelected(false)
                layout.binding.secondText.setSelected(true)
                layout.binding.thirdText.setSelected(false)
            }

            else -> {
                // Any index other than 0 or 1 selects the third option, so no index leaves all
                // three cleared.
                layout.binding.firstText.setSelected(false)
                layout.binding.secondText.setSelected(false)
                layout.binding.thirdText.setSelected(true)
            }
        }
        return Unit
    }

}
