/*
 * Hilt base for MineFragment that lazily creates the fragment's generated component and wraps the
 * host context in a component-aware ContextWrapper. It also sends default ViewModel creation
 * through Hilt's factory. Both onAttach overloads create the wrapper once and then run a one-time
 * injection step guarded by the injected flag. That step resolves the component and casts it, with
 * no fields to set. getContext and the layout inflater expose the wrapper, not the raw host
 * context.
 */
package com.evtalio.ai.feature.mine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import com.evtalio.ai.base.ComposeFragment;


public abstract class Hilt_MineFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  // Lazily created holder of the fragment's generated component.
  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Lock for the double-checked creation in generatedComponent.
   */
  public final Object componentManagerLock = new Object();

  public ContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock once the manager is set. The second check inside the lock
    // keeps concurrent callers from creating two managers.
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
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null until the first attach, because disableGetContextFix starts false and the host
    // context is still null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory through Hilt's DefaultViewModelFactories, so
    // ViewModels obtained without an explicit factory can be created by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      MineFragmentInjector injector = (MineFragmentInjector) ((Object) generatedComponent());
      MineFragment injectFragment = (MineFragment) ((Object) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the wrapper as their context.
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
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      MineFragmentInjector injector = (MineFragmentInjector) ((Object) generatedComponent());
      MineFragment injectFragment = (MineFragment) ((Object) this);
    }
  }
}
