/*
 * Activity base whose inject runs at most once per instance: injected is set before the component
 * cast, so later calls return at once. The constructor registers a context-available listener.
 */
package com.evtalio.ai.feature.order;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

public abstract class Hilt_PayResultActivity extends BaseActivity {
  public boolean injected = false;
  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    PayResultComponent component = (PayResultComponent) generatedComponent();
    PayResultActivity activity = (PayResultActivity) this;
    component.getClass();

  }

  public Hilt_PayResultActivity() {
    super();
    this.addOnContextAvailableListener(new HiltInjectionListener(this, 9));
  }
}
