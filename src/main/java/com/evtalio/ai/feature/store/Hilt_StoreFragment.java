/*
 * Hilt base for StoreFragment that builds the fragment's generated component on first use and
 * wraps the host context in a component-aware ContextWrapper. It also hands ViewModel creation to
 * Hilt's default factory. On attach, through either overload, the wrapper is created first, and
 * then a guarded one-time step fetches the component and casts it without assigning anything.
 * getContext and onGetLayoutInflater return the wrapper so that lookups and inflated views see the
 * component.
 */
package com.evtalio.ai.feature.store;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.evtalio.ai.base.ComposeFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StoreFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  // Lazily created holder of the fragment's generated component.
  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Guards creation of generatedComponentManager so concurrent first calls share one manager.
   */
  public final Object componentManagerLock = new Object();

  public ContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The fast path reads the volatile field without locking. The inner null check stops a second
    // thread from replacing a manager that was just created.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once together with the first wrapper. getContext uses it to decide what to return
      // when the host context is null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A fragment that has not been attached yet gets null here, since the flag is still false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback that Hilt's wrapper delegates to.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      StoreFragmentInjector injector = (StoreFragmentInjector) ((Object) generatedComponent());
      StoreFragment injectFragment = (StoreFragment) ((Object) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different Activity.
    ContextWrapper componentManager = this.componentManager;
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Repeated attach callbacks skip this block once the flag is set.
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      StoreFragmentInjector injector = (StoreFragmentInjector) ((Object) generatedComponent());
      StoreFragment injectFragment = (StoreFragment) ((Object) this);
    }
  }
}
