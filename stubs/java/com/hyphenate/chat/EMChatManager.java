// Stand-in for the Hyphenate (Easemob) chat SDK's EMChatManager: no chat server here, so each
// asynchronous call answers its callback with an error.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;

public class EMChatManager {
    static final int ERROR_NOT_AVAILABLE = 1;

    /** Runs a conversation call by id (the SDK's background task): not available here. */
    public static void b(EMChatManager manager, String conversationId, boolean flag, EMCallBack callback) {
        if (callback != null) {
            callback.onError(ERROR_NOT_AVAILABLE, "chat service not available");
        }
    }

    /** Runs a filtered conversation query (the SDK's background task): not available here. */
    public static void j(EMChatManager manager, EMCustomConversationFilter filter, boolean flag, EMValueCallBack callback) {
        if (callback != null) {
            callback.onError(ERROR_NOT_AVAILABLE, "chat service not available");
        }
    }
}
