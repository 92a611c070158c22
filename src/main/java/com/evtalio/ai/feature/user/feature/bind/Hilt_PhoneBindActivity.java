/*
 * Base class for the phone bind activity. It runs injection once the activity's context is
 * available, through a listener registered in the constructor. The inject step resolves the
 * screen's component but has no members to fill in.
 */
package com.evtalio.ai.feature.user.feature.bind;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

public abstract class Hilt_PhoneBindActivity extends BaseActivity {
    public boolean isInjected = false;

    public Hilt_PhoneBindActivity() {
        this.addOnContextAvailableListener(new HiltInjectionListener(this, 13));
    }

    @Override
    public final void inject() {
        // The flag makes repeated calls a no-op, so the component is looked up at most once per
        // instance.
        if (this.isInjected) {
            return;
        }
        this.isInjected = true;
        PhoneBindComponent component = (PhoneBindComponent) this.generatedComponent();
        PhoneBindActivity activity = (PhoneBindActivity) this;
        // no members to inject
        component.getClass();
    }
}
