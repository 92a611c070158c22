package com.evtalio.ai.feature.mine;

/**
 * Map key holder for the MineVM entry in the Hilt view model map. keepFieldType refers to MineVM
 * by type only and is never assigned here.
 */
public final class MineVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyIndex = 0;

  static MineVM keepFieldType;
}
