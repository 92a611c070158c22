/*
 * Holds a lazy map key constant; keepFieldType only references ChatVM.
 */
package com.evtalio.ai.feature.chat;

public final class ChatVM_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int lazyKey = 0;
    static ChatVM keepFieldType;
}
