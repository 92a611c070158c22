/*
 * Handles clicks and data results for the first customized-recipes layout; actionType chooses the
 * action. Types 0 and 1 open the recipe navigator with the layout's current userInfo. Types 2 and
 * 3 move between the info, diet and day step containers by toggling their visibility. Type 4
 * stores and binds a UserInfo, and any other value binds a MealHabitBean. Each step change calls
 * updateNextButtons so the buttons match the step now showing.
 */
package app.recipe.listener

import android.view.View
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.diet.CustomizedRecipesNavigator
import com.evtalio.ai.feature.login.MealHabitBean
import com.evtalio.ai.widget.FirstCustomizedRecipesLayout

class FirstRecipesActionListener(
    private val layout: FirstCustomizedRecipesLayout,
    private val actionType: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (actionType) {
            0 -> {
                val view = p1 as View
                val layout = layout
                // The first argument (0L here, 1L in type 1) is the only difference between the
                // two navigation actions. userInfo is read at click time, so it reflects the
                // latest type 4 result.
                CustomizedRecipesNavigator.open(0L, layout.userInfo, null, 4)
                return Unit
            }

            1 -> {
                val view = p1 as View
                val layout = layout
                CustomizedRecipesNavigator.open(1L, layout.userInfo, null, 4)
                return Unit
            }

            2 -> {
                val view = p1 as View
                val layout = layout
                val binding = layout.binding
                // Step back: diet -> info, day -> diet
                if (binding.cnStepDiet.visibility == View.VISIBLE) {
                    binding.cnStepDiet.visibility = View.GONE
                    binding.cnStepInfo.visibility = View.VISIBLE
                    layout.updateNextButtons()
                } else if (binding.cnStepDay.visibility == View.VISIBLE) {
                    binding.cnStepDiet.visibility = View.VISIBLE
                    binding.cnStepDay.visibility = View.GONE
                    layout.updateNextButtons()
                }
                return Unit
            }

            3 -> {
                val view = p1 as View
                val layout = layout
                layout.binding.cnStepDiet.visibility = View.VISIBLE
                layout.binding.cnStepInfo.visibility = View.GONE
                layout.updateNextButtons()
                return Unit
            }

            4 -> {
                val info = p1 as UserInfo
                val layout = layout
                // The UserInfo is stored before binding, so later navigation clicks pass this same
                // object.
                layout.userInfo = info
                layout.bindBodyInfo(info)
                layout.bindHealthTags(info)
                return Unit
            }

            else -> {
                val habit = p1 as MealHabitBean
                // Unlike userInfo, the habit is not kept on the layout; it only goes to the diet
                // step view.
                layout.binding.cnStepDiet.bindMealHabit(habit)
                return Unit
            }
        }
    }

}
