/*
 * Empty marker type, which the fragment casts its generated component to on attach.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit;

public interface GeneratedComponent {

}
