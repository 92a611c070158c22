/*
 * Mutable user profile: sex defaults to -1, and every other field, all nullable, defaults to null.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class CustomizedUserBean(
    var sex: Int = -1,
    var birthDate: String? = null,
    var height: String? = null,
    var weight: String? = null,
    var healthTagList: List<String>? = null,
    var mealCustomizedDays: Int? = null,
)
