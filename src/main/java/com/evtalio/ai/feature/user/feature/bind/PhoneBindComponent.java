/*
 * Empty component interface for the phone bind screen; it declares no methods.
 */
package com.evtalio.ai.feature.user.feature.bind;

public interface PhoneBindComponent {
}
