/*
 * Exposes an int key constant of 0 and a static field typed as CropAvatarVM.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar;

public final class CropAvatarVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
  static CropAvatarVM keepFieldType;
}
