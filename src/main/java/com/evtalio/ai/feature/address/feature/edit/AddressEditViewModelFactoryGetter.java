/*
 * Returns the address-edit activity's default ViewModelProvider factory, read from the activity
 * each time invoke runs instead of being kept in a field.
 */
package com.evtalio.ai.feature.address.feature.edit;

public final class AddressEditViewModelFactoryGetter implements kotlin.jvm.functions.Function0 {
    public final AddressEditActivity activity;

    public AddressEditViewModelFactoryGetter(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
