/*
 * Holds only a DEFAULT_KEY constant of 0 and a package-private static field of type HomeVM.
 */
package com.evtalio.ai.feature.home;

public final class HomeVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int DEFAULT_KEY = 0;

  static HomeVM keepFieldType;
}
