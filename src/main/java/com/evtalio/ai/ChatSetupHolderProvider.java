/*
 * Provider returning a new RetainedLifecycleImpl on each get; ScopedComponentImpl wraps it in
 * DoubleCheck so it is built only once.
 */
package com.evtalio.ai;

import dagger.internal.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ChatSetupHolderProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
