/*
 * Base activity for FoodUserHabitActivity. At construction it registers a listener for when the
 * context becomes available, and it performs injection only once, guarded by the injected flag.
 */
package com.evtalio.ai.feature.food.addition;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

public abstract class Hilt_FoodUserHabitActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_FoodUserHabitActivity() {
        addOnContextAvailableListener(new HiltInjectionListener(this, 4));
    }

    @Override
    public final void inject() {
        // The flag turns repeated inject calls into no-ops, so only the first call fetches the
        // generated component.
        if (!this.injected) {
            this.injected = true;
            FoodUserHabitComponent component = (FoodUserHabitComponent) generatedComponent();
            FoodUserHabitActivity activity = (FoodUserHabitActivity) this;
            // The component has nothing to inject; only its presence is checked.
            component.getClass();
        }
    }
}
