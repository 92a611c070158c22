/*
 * Map key index for the SMS verify view model; the static field keeps its type referenced.
 */
package com.evtalio.ai.feature.user.feature.bind_verify;

public final class PhoneVerifyBySmsVM_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int lazyMapKeyIndex = 0;
    static PhoneVerifyBySmsVM keepFieldType;
}
