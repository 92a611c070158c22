/*
 * Hilt_HomeFragmentOld casts its generated component to this type before it injects vipApi.
 */
package com.evtalio.ai.feature.home;

public interface HomeEntryPoint {
}
