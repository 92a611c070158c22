/*
 * Holds a zero int constant and a static field typed as the profile view model.
 */
package com.evtalio.ai.feature.profile;

public final class MyProfileVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
  static MyProfileVM keepFieldType;
}
