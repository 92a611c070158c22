package com.evtalio.ai.feature.ai_partner_choice.feature.edit;

/**
 * Carries no state. The constructor does nothing and version is always 0.
 */
public final class EditRoleVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int version = 0;

  public EditRoleVM_HiltModules_BindsModule_Binds_LazyMapKey() {
  }

  // Refers to the view model type so that the type reference is kept.
  static EditRoleVM keepFieldType;
}
