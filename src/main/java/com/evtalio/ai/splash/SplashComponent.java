/*
 * Empty interface that Hilt_SplashActivity casts its component to.
 */
package com.evtalio.ai.splash;

public interface SplashComponent {
}
