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

    public EMChatManager chatManager() {
        return chatManager;
    }
}
