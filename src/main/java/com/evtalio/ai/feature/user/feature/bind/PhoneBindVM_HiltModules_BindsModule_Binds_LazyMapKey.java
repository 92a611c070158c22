/*
 * Map key index for the phone bind view model; the static field keeps its type referenced.
 */
package com.evtalio.ai.feature.user.feature.bind;

public final class PhoneBindVM_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int lazyMapKeyIndex = 0;
    static PhoneBindVM keepFieldType;
}
