package com.evtalio.ai;

import injection.InstanceProvider;
import support.ChatSetupHolder;

public final class ChatSetupHolderProvider implements InstanceProvider {

    @Override
    public final Object get() {
        // Returns a new instance on every call.
        return new ChatSetupHolder();
    }
}
