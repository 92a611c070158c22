/*
 * Empty interface that Hilt_PhoneLoginActivity casts its component to before treating it as
 * AppComponentImpl.
 */
package com.evtalio.ai.feature.user;

public interface PhoneLoginComponent {
}
