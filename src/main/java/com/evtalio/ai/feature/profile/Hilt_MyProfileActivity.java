/*
 * Base for the profile activity that registers an injection listener at construction and runs its
 * injection step at most once per instance.
 */
package com.evtalio.ai.feature.profile;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

public abstract class Hilt_MyProfileActivity extends BaseActivity {
  public boolean injected13 = false;

  public Hilt_MyProfileActivity() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 10));
  }

  @Override
  public final void inject() {
    // The flag turns every call after the first into a no-op.
    if (!injected13) {
      injected13 = true;
      MyProfileActivity_GeneratedInjector injector = (MyProfileActivity_GeneratedInjector) generatedComponent();
      MyProfileActivity activity = (MyProfileActivity) this;
      injector.getClass();
    }
  }
}
