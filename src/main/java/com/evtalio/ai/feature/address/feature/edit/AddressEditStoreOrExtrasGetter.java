/*
 * Returns the address-edit activity's ViewModelStore when kind is 0 and its default creation
 * extras for any other kind. It queries the activity on every invoke, so one Function0 class
 * covers both lookups.
 */
package com.evtalio.ai.feature.address.feature.edit;

public final class AddressEditStoreOrExtrasGetter implements kotlin.jvm.functions.Function0 {
    // 0 returns the view model store, anything else the creation extras
    public final int kind;
    public final AddressEditActivity activity;

    public AddressEditStoreOrExtrasGetter(AddressEditActivity addressEditActivity, int kind) {
        this.kind = kind;
        this.activity = addressEditActivity;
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
