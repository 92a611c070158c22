/*
 * Makes the 1, 3 and 7 day options act as a single choice. Each click marks exactly one of tvDay1,
 * tvDay3 or tvDay7 as selected and clears the other two, no matter which view was clicked.
 */
package app.recipe.listener

import android.view.View
import com.evtalio.ai.widget.CustomizedRecipesStepFiveLayout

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
                layout.binding.tvDay1.setSelected(true)
                layout.binding.tvDay3.setSelected(false)
                layout.binding.tvDay7.setSelected(false)
            }

            1 -> {
                layout.binding.tvDay1.setSelected(false)
                layout.binding.tvDay3.setSelected(true)
                layout.binding.tvDay7.setSelected(false)
            }

            else -> {
                // Any selectionIndex other than 0 or 1, including negative values, selects the 7
                // day option.
                layout.binding.tvDay1.setSelected(false)
                layout.binding.tvDay3.setSelected(false)
                layout.binding.tvDay7.setSelected(true)
            }
        }
        return Unit
    }

}
