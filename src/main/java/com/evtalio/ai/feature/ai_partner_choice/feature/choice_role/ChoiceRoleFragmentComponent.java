/*
 * Marker type that the role-choice fragment's injection component is cast to.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role;

public interface ChoiceRoleFragmentComponent {}
