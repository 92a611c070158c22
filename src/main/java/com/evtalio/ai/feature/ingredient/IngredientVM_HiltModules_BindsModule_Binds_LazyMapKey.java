/*
 * Holds a constant int KEY of 0 and a static field typed as IngredientVM.
 */
package com.evtalio.ai.feature.ingredient;

public final class IngredientVM_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
    static IngredientVM keepFieldType;
}
