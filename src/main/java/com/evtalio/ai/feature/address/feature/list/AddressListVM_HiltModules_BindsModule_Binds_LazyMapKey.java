/*
 * Declares an int constant of 0 and a static AddressListVM field.
 */
package com.evtalio.ai.feature.address.feature.list;

public final class AddressListVM_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;
    static AddressListVM keepFieldType;
}
