/*
 * Declares a constant mapKeyValue of 0 and an unassigned static ReviewFoodVM field.
 */
package com.evtalio.ai.feature.food.feature.review;

public final class ReviewFoodVM_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKeyValue = 0;

    static ReviewFoodVM keepFieldType;
}
