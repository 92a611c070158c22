package foodhabit

import com.evtalio.ai.feature.food.FoodUserHabit

/** The habit before any answer is given: every description empty, every count TYPE_NOT_SET. */
fun FoodUserHabit.Companion.defaultHabit(): FoodUserHabit = FoodUserHabit()
