/*
 * Click callback for the address list that opens the address edit screen through the activity's
 * launcher. The kind given at construction picks a switch branch. Every kind, 0 or any other,
 * launches the same explicit AddressEditActivity intent with no extras.
 */
package com.evtalio.ai.feature.address.feature.list;

import android.content.Intent;

import com.evtalio.ai.feature.address.feature.edit.AddressEditActivity;

import kotlin.Unit;

public final class LaunchAddressEditAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AddressListActivity activity;

    public LaunchAddressEditAction(AddressListActivity addressListActivity, int i) {
        this.kind = i;
        this.activity = addressListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AddressListActivity addressListActivity = this.activity;
                // launcher is read at invoke time, so it must be set before any click reaches
                // here.
                addressListActivity.launcher.launch(new Intent(addressListActivity, AddressEditActivity.class));
                break;
            default:
                AddressListActivity addressListActivity2 = this.activity;
                addressListActivity2.launcher.launch(new Intent(addressListActivity2, AddressEditActivity.class));
                break;
        }
        // The return value is the shared Unit.INSTANCE instance, whatever the kind.
        return Unit.INSTANCE;
    }
}
