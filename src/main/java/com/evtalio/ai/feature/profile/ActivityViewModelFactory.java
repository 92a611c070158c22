/*
 * Wraps a profile activity as a no-argument function that returns the activity's default
 * view-model factory, fetched anew on every invoke call.
 */
package com.evtalio.ai.feature.profile;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelFactory implements Function0 {
    public final MyProfileActivity activity;

    public ActivityViewModelFactory(MyProfileActivity myProfileActivity) {
        activity = myProfileActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
