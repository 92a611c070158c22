/*
 * Wraps a profile activity as a no-argument function whose fixed index picks which view-model
 * input it returns, read from the activity on each invoke.
 */
package com.evtalio.ai.feature.profile;

import kotlin.jvm.functions.Function0;

/**
 * index 0 提供 ViewModelStore，其余提供默认 CreationExtras
 */
public final class ActivityViewModelProvider implements Function0 {
    public final int index;
    public final MyProfileActivity activity;

    public ActivityViewModelProvider(MyProfileActivity myProfileActivity, int index) {
        this.index = index;
        activity = myProfileActivity;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0, such as 1 or -1, falls to the default branch.
        switch (index) {
        case 0:
            return activity.getViewModelStore();
        default:
            return activity.getDefaultViewModelCreationExtras();
        }
    }
}
