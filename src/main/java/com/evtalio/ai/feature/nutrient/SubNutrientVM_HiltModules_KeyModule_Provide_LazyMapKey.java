/*
 * Exposes an int key constant of 0 and a static field typed as SubNutrientVM.
 */
package com.evtalio.ai.feature.nutrient;

public final class SubNutrientVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
  static SubNutrientVM keepFieldType;
}
