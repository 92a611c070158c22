package com.evtalio.ai.feature.home.component.brief_info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import meal.MealTypes

/** The meal the brief card records now; it starts at the meal of the current hour. */
class BriefInfoRecordState {
    val mealInfo = MealInfo(mutableIntStateOf(MealTypes.defaultMealType()))

    /** The meal type code (10, 20, 30, 40) a new record is filed under. */
    fun recordInfo(): Int = mealInfo.mealType.intValue

    class MealInfo(val mealType: MutableIntState)
}

@Composable
fun rememberBriefInfoRecordState(): BriefInfoRecordState = remember { BriefInfoRecordState() }
