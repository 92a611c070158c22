/*
 * Hilt base for HomeFragment that wraps the host context in a component-aware ContextWrapper and
 * runs a one-time inject step with no fields to set. Either onAttach overload builds the wrapper
 * before calling inject. getContext and the layout inflater return the wrapper instead of the raw
 * context.
 */
package com.evtalio.ai.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evtalio.ai.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_HomeFragment extends com.evtalio.ai.base.BaseComposeFragment {
  public ContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final void inject() {
    // The flag keeps the inject step to one run across repeated attach callbacks.
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null until the first attach, since the flag starts false and the host context is null then.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get the wrapper, and with it the fragment's component, as
    // their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different Activity.
    ContextWrapper componentManager = this.componentManager;
    // Passes on the first attach, when no wrapper exists, or when the wrapper's Activity is the
    // one now attaching. Otherwise it throws.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
