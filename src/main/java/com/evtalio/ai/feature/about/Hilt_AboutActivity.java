/*
 * Base class of the About activity that registers an injection listener when constructed and runs
 * injection at most once. inject() sets injected2 before resolving the component, so later calls
 * return at once, and it assigns no members.
 */
package com.evtalio.ai.feature.about;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

public abstract class Hilt_AboutActivity extends BaseActivity {
    public boolean injected2 = false;

    public Hilt_AboutActivity() {
        addOnContextAvailableListener(new HiltInjectionListener(this, 1));
    }

    @Override
    public final void inject() {
        if (this.injected2) {
            return;
        }
        this.injected2 = true;
        // AboutActivity has no members to inject; the component is only resolved
        AboutActivityComponent component = (AboutActivityComponent) generatedComponent();
    }
}
