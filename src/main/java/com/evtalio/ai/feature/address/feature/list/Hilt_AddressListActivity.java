/*
 * Base activity for the address list that injects its dependency once. A listener registered in
 * the constructor triggers inject, which fills the activity's repo field with the address API
 * taken from the app component.
 */
package com.evtalio.ai.feature.address.feature.list;

import com.evtalio.ai.AppComponentImpl;
import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

public abstract class Hilt_AddressListActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_AddressListActivity() {
        addOnContextAvailableListener(new HiltInjectionListener(this, 3));
    }

    @Override
    public final void inject() {
        // The injected flag turns repeated calls into no-ops, so repo is assigned at most once
        // here.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AddressListActivityComponent component = (AddressListActivityComponent) generatedComponent();
        AddressListActivity addressListActivity = (AddressListActivity) this;
        AppComponentImpl appComponentImpl = (AppComponentImpl) component;
        addressListActivity.repo = appComponentImpl.appComponent.getAddressApi();
    }
}
