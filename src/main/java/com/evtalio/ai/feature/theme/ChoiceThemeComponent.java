/*
 * Empty interface that Hilt_ChoiceThemeActivity.inject casts the result of generatedComponent()
 * to.
 */
package com.evtalio.ai.feature.theme;

public interface ChoiceThemeComponent {
}
