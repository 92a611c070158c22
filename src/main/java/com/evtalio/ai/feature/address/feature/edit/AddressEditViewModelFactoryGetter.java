package com.evtalio.ai.feature.address.feature.edit;

public final class AddressEditViewModelFactoryGetter implements id.a_2 {
    public final AddressEditActivity activity;

    public AddressEditViewModelFactoryGetter(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
