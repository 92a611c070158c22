package com.evtalio.ai.feature.home;

/**
 * Cast target for generatedComponent() in Hilt_NewHomeFragment; the fragment component implements it.
 */
public interface NewHomeFragmentInjector {
}
