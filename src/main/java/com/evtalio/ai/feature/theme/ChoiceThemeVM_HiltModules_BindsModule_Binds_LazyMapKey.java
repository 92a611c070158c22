/*
 * Holds only a ChoiceThemeVM-typed static field and a zero integer constant, with no methods.
 */
package com.evtalio.ai.feature.theme;

public final class ChoiceThemeVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChoiceThemeVM keepFieldType;
  public static final int keyValue = 0;
}
