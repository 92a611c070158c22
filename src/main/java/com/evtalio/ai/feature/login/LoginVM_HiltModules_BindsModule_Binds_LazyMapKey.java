/*
 * Holds a constant int KEY of 0 and a static field typed as LoginVM.
 */
package com.evtalio.ai.feature.login;

public final class LoginVM_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
    static LoginVM keepFieldType;
}
