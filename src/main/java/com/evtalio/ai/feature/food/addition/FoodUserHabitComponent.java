/*
 * Declares an empty interface that Hilt_FoodUserHabitActivity casts its generated component to.
 */
package com.evtalio.ai.feature.food.addition;

public interface FoodUserHabitComponent {
}
