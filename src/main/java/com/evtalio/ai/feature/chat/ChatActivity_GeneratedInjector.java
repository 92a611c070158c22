/*
 * An empty interface; Hilt_ChatActivity casts its generated component to this type.
 */
package com.evtalio.ai.feature.chat;

public interface ChatActivity_GeneratedInjector {
}
