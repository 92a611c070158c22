/*
 * Declares a static FoodUserHabitVM-typed field and a binds key index of 0.
 */
package com.evtalio.ai.feature.food.addition;

public final class FoodUserHabitVM_HiltModules_BindsModule_Binds_LazyMapKey {
    static FoodUserHabitVM keepFieldType;
    public static final int bindsKeyIndex = 0;
}
