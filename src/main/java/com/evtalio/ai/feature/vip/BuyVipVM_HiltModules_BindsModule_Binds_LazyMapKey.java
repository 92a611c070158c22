/*
 * Holds a constant map key of zero and a static BuyVipVM field.
 */
package com.evtalio.ai.feature.vip;

public final class BuyVipVM_HiltModules_BindsModule_Binds_LazyMapKey {
   public static final int mapKey = 0;
   static BuyVipVM keepFieldType;
}
