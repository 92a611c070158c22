/*
 * Base class of the address-edit activity that registers an injection listener on construction. On
 * the first inject() call it sets the activity's repo to the address API taken from the app
 * component.
 */
package com.evtalio.ai.feature.address.feature.edit;

import com.evtalio.ai.AppComponentImpl;
import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

public abstract class Hilt_AddressEditActivity extends BaseActivity {
    public boolean injected3 = false;

    public Hilt_AddressEditActivity() {
        addOnContextAvailableListener(new HiltInjectionListener(this, 2));
    }

    @Override
    public final void inject() {
        if (this.injected3) {
            return;
        }
        // The flag is raised before the lookup, so a repeat call returns early even if the lookup
        // below threw.
        this.injected3 = true;
        AddressEditActivityComponent component = (AddressEditActivityComponent) generatedComponent();
        ((AddressEditActivity) this).repo = ((AppComponentImpl) component).appComponent.getAddressApi();
    }
}
