/*
 * Combines a user's info, chosen health tag groups and meal habits into one record with mutable
 * fields.
 */
package com.evtalio.ai.login

import androidx.annotation.Keep
import com.zaldalor.businessbase.data.bean.UserInfo

@Keep
data class CustomizedRecipesModel(
    var info: UserInfo,
    var healthTags: List<HealthTagGroupBean>,
    var mealHabit: MealHabitBean,
){

    override fun toString(): String {
        return "CustomizedRecipesModel(info=$info, healthTags=$healthTags, mealHabit=$mealHabit)"
    }
}
