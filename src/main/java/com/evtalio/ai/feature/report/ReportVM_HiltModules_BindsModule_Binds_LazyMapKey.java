package com.evtalio.ai.feature.report;

/**
 * The field is never assigned here; only its declared type matters.
 */
public final class ReportVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int STABLE = 0;
  // Keeps a reference to the view model type.
  static ReportVM keepFieldType;
}
