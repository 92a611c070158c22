/*
 * Supplies one of two activity values on demand, read fresh on each invoke. Kind 0 yields the
 * activity's view model store, and any other kind yields its default view model creation extras.
 */
package com.evtalio.ai.feature.address.feature.list;

public final class ViewModelProvider2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AddressListActivity activity;

    public ViewModelProvider2(AddressListActivity addressListActivity, int i) {
        this.kind = i;
        this.activity = addressListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
