package com.evtalio.ai.feature.report;

/**
 * Holds no logic; the field's type is the only information carried.
 */
public final class ReportVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int STABLE = 0;
  // Keeps a reference to the view model type.
  static ReportVM keepFieldType;
}
