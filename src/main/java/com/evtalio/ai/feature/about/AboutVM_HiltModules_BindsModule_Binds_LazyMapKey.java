/*
 * Holds only an index constant of 0 and an unassigned static field typed AboutVM.
 */
package com.evtalio.ai.feature.about;

public final class AboutVM_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int index = 0;
    static AboutVM keepFieldType;
}
