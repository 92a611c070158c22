/*
 * Mutable model that bundles user info, health tag groups and a meal habit into one object.
 */
package com.evtalio.ai.feature.login

import androidx.annotation.Keep
import com.zaldalor.businessbase.data.bean.UserInfo

@Keep
data class CustomizedRecipesModel(
    var info: UserInfo,
    var healthTags: List<HealthTagGroupBean>,
    var mealHabit: MealHabitBean
)
