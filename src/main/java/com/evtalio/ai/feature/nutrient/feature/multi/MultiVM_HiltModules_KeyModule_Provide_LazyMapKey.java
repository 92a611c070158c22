package com.evtalio.ai.feature.nutrient.feature.multi;

public final class MultiVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Compile-time constant: callers inline 0, so changing it needs recompiling them.
   */
  public static final int KEY = 0;
  // Keeps MultiVM referenced for the lazy class key.
  static MultiVM keepFieldType;
}
