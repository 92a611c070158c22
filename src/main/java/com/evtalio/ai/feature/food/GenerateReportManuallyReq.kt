/*
 * Bundles a list of History.Record entries with a FoodUserHabit. toString prints both, so the
 * habit part appears through FoodUserHabit's own field-by-field toString.
 */
package com.evtalio.ai.feature.food

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(
    parameters = 0,
)
data class GenerateReportManuallyReq(
    val records: List<History.Record>,
    val foodUserHabitVO: FoodUserHabit
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("GenerateReportManuallyReq(records=")
            .append(records)
            .append(", foodUserHabitVO=")
            .append(foodUserHabitVO)
            .append(")")
        return builder.toString()
    }
}
