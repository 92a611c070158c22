/*
 * Declares a constant mapKeyValue of 0 and an unassigned static FoodHistoryVm field.
 */
package com.evtalio.ai.feature.food_history;

public final class FoodHistoryVm_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKeyValue = 0;

    static FoodHistoryVm keepFieldType;
}
