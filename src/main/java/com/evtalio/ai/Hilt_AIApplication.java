/*
 * Base application that owns the application component manager and creates the component once in
 * onCreate, before the parent onCreate runs. The manager builds the component through
 * DelegatingAdapter's buildComponent on the first generatedComponent call and returns that same
 * instance afterwards.
 */
package com.evtalio.ai;

import com.zaldalor.businessbase.base.BBaseApplication;

import app.delegate.DelegatingAdapter;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AIApplication extends BBaseApplication implements GeneratedComponentManager<Object> {
  /**
   * Makes the component creation in onCreate happen only once, even if onCreate is entered again.
   */
  public boolean injected = false;
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new DelegatingAdapter(this,6)::buildComponent);

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      AIApplicationComponent component = (AIApplicationComponent) componentManager.generatedComponent();
      AIApplication application = (AIApplication) this;
      // Nothing to inject; only the casts and the null check on the component remain.
      component.getClass();
    }
    // Runs after the component exists, so BBaseApplication's onCreate starts with it already
    // created.
    super.onCreate();
  }
}
