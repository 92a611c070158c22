/*
 * Pairs a constant key index of zero with a static field typed MainVM.
 */
package com.evtalio.ai.feature.main;

public final class MainVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyIndex = 0;

  static MainVM keepFieldType;
}
