/*
 * Base activity for the role-choice host that runs injection once, through a listener registered
 * at construction. inject sets the flag and resolves the component but assigns no fields.
 */
package com.evtalio.ai.feature.ai_partner_choice;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

import injectors.ChoiceAiRoleActivityInjector;

public abstract class Hilt_ChoiceAiRoleActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ChoiceAiRoleActivity() {
        addOnContextAvailableListener(new HiltInjectionListener(this, 19));
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ChoiceAiRoleActivityInjector injector = (ChoiceAiRoleActivityInjector) generatedComponent();
        ChoiceAiRoleActivity activity = (ChoiceAiRoleActivity) this;
        // getClass() dereferences the component, so a null one throws here.
        injector.getClass();
    }
}
