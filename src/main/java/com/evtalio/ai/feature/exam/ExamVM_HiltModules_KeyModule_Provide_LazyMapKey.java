/*
 * Holds a lazy map key constant; keepFieldType only references ExamVM.
 */
package com.evtalio.ai.feature.exam;

public final class ExamVM_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int lazyKey = 0;
    static ExamVM keepFieldType;
}
