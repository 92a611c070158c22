/*
 * Activity-retained component, one per retained scope. It owns the RetainedLifecycleImpl that Hilt
 * reads through getActivityRetainedLifecycle. It builds a new AppComponentImpl for each activity
 * and passes itself in as the parent. Those children in turn give it to every ViewModelComponent
 * they build.
 */
package com.evtalio.ai;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ScopedComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    /**
     * Lets the anonymous builder pass this outer instance, since `this` inside it is the builder.
     */
    public final ScopedComponentImpl selfRef = this;
    public final AppComponent appComponent;
    /**
     * DoubleCheck makes the first get create a RetainedLifecycleImpl and every later get return
     * that same object. It is a separate object from retainedLifecycle.
     */
    public final Provider provider;
    // Hilt clears it when the retained component ends (the activity finishes for good).
    public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public ScopedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.provider = DoubleCheck.provider(new ChatSetupHolderProvider());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Always returns the instance created with this component, so every caller sees the same
        // lifecycle.
        return retainedLifecycle;
    }

    // Each activity gets its own AppComponentImpl under this retained component.
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is not stored; returning this keeps the builder chain going.
                return this;
            }

            @Override
            public AppComponentImpl build() {
                return new AppComponentImpl(appComponent, selfRef);
            }
        };
    }
}
