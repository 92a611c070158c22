/*
 * Declares a static FoodUserHabitVM-typed field and a provide key index of 0.
 */
package com.evtalio.ai.feature.food.addition;

public final class FoodUserHabitVM_HiltModules_KeyModule_Provide_LazyMapKey {
    static FoodUserHabitVM keepFieldType;
    public static final int provideKeyIndex = 0;
}
