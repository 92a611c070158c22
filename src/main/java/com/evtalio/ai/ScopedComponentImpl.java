package com.evtalio.ai;

import components.Injectable;
import injection.InstanceProvider;
import injection.ProviderUtils;
import managers.ActivityComponent;
import managers.ActivityRetainedComponent;

public final class ScopedComponentImpl implements ActivityRetainedComponent, ActivityComponent, Injectable {

    public final ScopedComponentImpl selfRef = this;
    public final AppComponent appComponent;
    public final InstanceProvider provider;

    public ScopedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Created once per component and wrapped by ProviderUtils. ChatSetupHolderProvider itself
        // builds a new holder on each call.
        this.provider = ProviderUtils.create(new ChatSetupHolderProvider());
    }
}
