/*
 * Like the binds key class, it holds only an index constant of 0 and an unassigned static
 * AddressEditVM field.
 */
package com.evtalio.ai.feature.address.feature.edit;

public final class AddressEditVM_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int index = 0;
    static AddressEditVM keepFieldType;
}
