/*
 * Empty component interface for the SMS verify screen; it declares no methods.
 */
package com.evtalio.ai.feature.user.feature.bind_verify;

public interface PhoneVerifyBySmsComponent {
}
