package com.evtalio.ai;

import android.app.Activity;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ScopedComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {

    public final ScopedComponentImpl selfRef = this;
    public final AppComponent appComponent;
    public final Provider provider;

    public ScopedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Created once per component and wrapped by ProviderUtils. ChatSetupHolderProvider itself
        // builds a new holder on each call.
        this.provider = DoubleCheck.provider(new ChatSetupHolderProvider());
    }

    // Each activity gets its own AppComponentImpl under this retained component.
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public AppComponentImpl build() {
                return new AppComponentImpl(appComponent, selfRef);
            }
        };
    }
}
