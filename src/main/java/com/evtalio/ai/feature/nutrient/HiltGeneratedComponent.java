/*
 * Marker interface with no members, used as a cast target for the injection component.
 */
package com.evtalio.ai.feature.nutrient;

public interface HiltGeneratedComponent {
}
