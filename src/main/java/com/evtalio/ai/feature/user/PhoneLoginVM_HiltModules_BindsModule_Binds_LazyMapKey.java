/*
 * Holds only a PhoneLoginVM-typed static field and a zero integer constant, with no methods.
 */
package com.evtalio.ai.feature.user;

public final class PhoneLoginVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static PhoneLoginVM keepFieldType;
  public static final int keyValue = 0;
}
