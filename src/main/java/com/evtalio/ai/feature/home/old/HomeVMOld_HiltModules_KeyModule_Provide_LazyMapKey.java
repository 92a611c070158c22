/*
 * Holds a constant int KEY of 0 and a static field typed as HomeVMOld.
 */
package com.evtalio.ai.feature.home.old;

public final class HomeVMOld_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
    static HomeVMOld keepFieldType;
}
