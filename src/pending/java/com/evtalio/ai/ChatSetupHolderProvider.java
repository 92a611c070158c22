package com.evtalio.ai;

import dagger.internal.Provider;
import support.ChatSetupHolder;

public final class ChatSetupHolderProvider implements Provider<Object> {

    @Override
    public final Object get() {
        // Returns a new instance on every call.
        return new ChatSetupHolder();
    }
}
