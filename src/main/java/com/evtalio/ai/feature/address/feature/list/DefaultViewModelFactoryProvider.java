/*
 * Zero-argument function that returns the activity's default view model provider factory, reading
 * it at each call rather than at construction.
 */
package com.evtalio.ai.feature.address.feature.list;

public final class DefaultViewModelFactoryProvider implements kotlin.jvm.functions.Function0 {
    public final AddressListActivity activity;

    public DefaultViewModelFactoryProvider(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
