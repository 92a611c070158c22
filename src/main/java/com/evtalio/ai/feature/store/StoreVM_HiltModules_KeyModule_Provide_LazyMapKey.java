package com.evtalio.ai.feature.store;

/**
 * Holds no logic; the field's type is the only information carried.
 */
public final class StoreVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int STABLE = 0;
  // Keeps a reference to the view model type.
  static StoreVM keepFieldType;
}
