/*
 * Holds an int key of zero and a static PayResultVM-typed field.
 */
package com.evtalio.ai.feature.order;

public final class PayResultVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKey = 0;

  static PayResultVM keepFieldType;
}
