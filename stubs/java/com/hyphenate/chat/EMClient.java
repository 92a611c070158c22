// Stand-in for the Hyphenate (Easemob) chat and push client: never initialised here, logout does nothing.
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public boolean isSdkInited() {
        return false;
    }

    public int logout(boolean unbindToken) {
        return 0;
    }

    /** Logs an IM account in with a token: no IM server here, so the callback gets an error. */
    public void loginWithToken(String username, String token, com.hyphenate.EMCallBack callback) {
        if (callback != null) {
            callback.onError(EMChatManager.ERROR_NOT_AVAILABLE, "chat service not available");
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
