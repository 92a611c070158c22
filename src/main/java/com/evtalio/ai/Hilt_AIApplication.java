package com.evtalio.ai;

import com.zaldalor.businessbase.base.BBaseApplication;

import app.delegate.DelegatingAdapter;
import components.HiltGeneratedApp;
import managers.ComponentManager;

/**
 * Builds the application component and runs its setup once before BBaseApplication starts.
 */
public abstract class Hilt_AIApplication extends BBaseApplication implements HiltGeneratedApp {
  public boolean injected = false;
  public final ComponentManager componentManager =
      new ComponentManager(new DelegatingAdapter(this,6));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag keeps setup to a single run if onCreate is reached again.
    if (!injected) {
      injected = true;
      AIApplicationComponent component = (AIApplicationComponent) componentManager.generatedComponent();
      AIApplication application = (AIApplication) this;
      // Nothing to inject; only the casts and the null check on the component remain.
      component.getClass();
    }
    // Called only after the component has been obtained.
    super.onCreate();
  }
}
