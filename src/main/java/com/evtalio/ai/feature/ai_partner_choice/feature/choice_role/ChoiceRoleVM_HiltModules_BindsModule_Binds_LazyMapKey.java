/*
 * Declares an int constant of 0 and a static ChoiceRoleVM field.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role;

public final class ChoiceRoleVM_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;
    static ChoiceRoleVM keepFieldType;
}
