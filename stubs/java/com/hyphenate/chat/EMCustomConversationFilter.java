// Stand-in for the Hyphenate (Easemob) chat SDK's EMCustomConversationFilter.
package com.hyphenate.chat;

public interface EMCustomConversationFilter {
    boolean filter(Object conversation);
}
