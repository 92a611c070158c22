/*
 * Base class for ChoiceThemeActivity. The constructor registers a HiltInjectionListener with index
 * 11. inject() runs its body at most once: it sets injected14 on the first call, and every later
 * call returns at once.
 */
package com.evtalio.ai.feature.theme;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

public abstract class Hilt_ChoiceThemeActivity extends BaseActivity {
  public boolean injected14 = false;

  public Hilt_ChoiceThemeActivity() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 11));
  }

  @Override
  public final void inject() {
    // Because the flag is set before the component is read, a failure in the cast below still
    // leaves inject() marked as done.
    if (!injected14) {
      injected14 = true;
      ChoiceThemeComponent component = (ChoiceThemeComponent) this.generatedComponent();
      ChoiceThemeActivity activity = (ChoiceThemeActivity) this;
      // Nothing to inject; the component is only null-checked.
      component.getClass();
    }
  }
}
