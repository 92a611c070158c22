/*
 * Mutable request payload combining a user profile with optional health description, meal habit
 * and meal tags.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class CustomizedSubmitRequestBody(
    var userInformation: CustomizedUserBean = CustomizedUserBean(),
    var healthDescription: String? = null,
    var mealHabit: String? = null,
    var mealTagList: List<String>? = null
)
