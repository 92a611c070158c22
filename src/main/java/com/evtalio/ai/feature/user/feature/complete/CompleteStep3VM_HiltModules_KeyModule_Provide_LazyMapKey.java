package com.evtalio.ai.feature.user.feature.complete;

/**
 * Holds only a constant index and a typed field.
 */
public final class CompleteStep3VM_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int lazyMapKeyIndex = 0;
    /**
     * Never assigned here; it is only a typed reference to CompleteStep3VM.
     */
    static CompleteStep3VM keepFieldType;
}
