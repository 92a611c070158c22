package com.evtalio.ai.feature.mine;

/**
 * The fragment component's view as MineFragment's injector. MineFragment has no members to inject;
 * Hilt_MineFragment only casts the component to this type.
 */
public interface MineFragmentInjector {
}
