package com.evtalio.ai.feature.store;

/**
 * Hilt entry point of StoreFragment: Hilt_StoreFragment casts the fragment component to it (nothing is injected).
 */
public interface StoreFragmentInjector {
}
