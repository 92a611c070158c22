/*
 * Base class for the SMS verify activity. It runs injection once the activity's context is
 * available, through a listener registered in the constructor. The inject step resolves the
 * screen's component and casts to the concrete activity, with no members to fill in.
 */
package com.evtalio.ai.feature.user.feature.bind_verify;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

public abstract class Hilt_PhoneVerifyBySmsActivity extends BaseActivity {
    public boolean isInjected = false;

    public Hilt_PhoneVerifyBySmsActivity() {
        this.addOnContextAvailableListener(new HiltInjectionListener(this, 14));
    }

    @Override
    public final void inject() {
        // The flag makes repeated calls a no-op, so the component is looked up at most once per
        // instance.
        if (this.isInjected) {
            return;
        }
        this.isInjected = true;
        PhoneVerifyBySmsComponent component = (PhoneVerifyBySmsComponent) this.generatedComponent();
        PhoneVerifyBySmsActivity activity = (PhoneVerifyBySmsActivity) this;
        // no members to inject
        component.getClass();
    }
}
