/*
 * Holds a constant map key of zero and a static SplashVM field.
 */
package com.evtalio.ai.splash;

public final class SplashVM_HiltModules_KeyModule_Provide_LazyMapKey {
   public static final int mapKey = 0;
   static SplashVM keepFieldType;
}
