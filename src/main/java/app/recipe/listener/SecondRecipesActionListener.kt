/*
 * Uses the same dispatch for the second customized-recipes layout. Types 0 to 3 open the
 * navigator, type 4 takes a UserInfo, and any other value takes a MealHabitBean. Both data
 * branches save the value on the layout before binding it, and the navigation branches read those
 * saved values when clicked.
 */
package app.recipe.listener

import android.view.View
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.diet.CustomizedRecipesNavigator
import com.evtalio.ai.feature.login.MealHabitBean
import com.evtalio.ai.widget.SecondCustomizedRecipesLayout

class SecondRecipesActionListener(
    private val layout: SecondCustomizedRecipesLayout,
    private val actionType: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (actionType) {
            0 -> {
                val it = p1 as View
                val layout = layout
                CustomizedRecipesNavigator.open(3L, layout.userInfo, null, 4)
                return Unit
            }

            1 -> {
                val it = p1 as View
                val layout = layout
                CustomizedRecipesNavigator.open(0L, layout.userInfo, null, 4)
                return Unit
            }

            2 -> {
                val view = p1 as View
                val layout = layout
                CustomizedRecipesNavigator.open(1L, layout.userInfo, null, 4)
                return Unit
            }

            3 -> {
                val view = p1 as View
                val layout = layout
                // Only this branch passes the saved mealHabit instead of userInfo. It passes null
                // for the user and 2 instead of 4 as the last argument.
                CustomizedRecipesNavigator.open(2L, null, layout.mealHabit, 2)
                return Unit
            }

            4 -> {
                val info = p1 as UserInfo
                val layout = layout
                layout.userInfo = info
                layout.bindBodyInfo(info)
                layout.bindHealthTags(info)
                // Unlike the first layout, this one also binds the customized days from the same
                // UserInfo.
                layout.bindCustomizedDays(info)
                return Unit
            }

            else -> {
                val habit = p1 as MealHabitBean
                val layout = layout
                layout.mealHabit = habit
                layout.bindMealHabit(habit)
                return Unit
            }
        }
    }

}
