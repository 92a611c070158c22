/*
 * Hilt base for NewHomeFragment that wraps the host context in a component-aware ContextWrapper
 * and fills the fragment's vipRepo on attach. Either onAttach overload first creates the wrapper
 * once and then calls inject, which the injected flag limits to a single run. getContext and the
 * layout inflater hand out the wrapper instead of the raw host context, so views and lookups see
 * the fragment's component.
 */
package com.evtalio.ai.feature.home;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core2.ApiUrlUtils;
import com.fasterxml.jackson.annotation.i0_2;
import com.evtalio.ai.AppComponent;
import com.evtalio.ai.FragmentComponentImpl;
import com.evtalio.ai.base.BaseComposeFragment;
import com.evtalio.ai.feature.vip.IVipApi;
import com.evtalio.ai.feature.vip.VipApiDelegate;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.Preconditions;

public abstract class Hilt_NewHomeFragment extends com.evtalio.ai.base.BaseComposeFragment {
  public ContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  // Builds the VIP repository from the app component once and hands it to the fragment.
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      NewHomeFragmentInjector injector = (NewHomeFragmentInjector) generatedComponent();
      NewHomeFragment fragment = (NewHomeFragment) this;
      // The fragment component holds the singleton component, which builds the API client.
      AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
      // The API comes from i0_2.h given the HTTP client, the IVipApi class and the base URL from
      // ApiUrlUtils. A null result fails the check below.
      IVipApi api = (IVipApi) i0_2.h(appComponent.createHttpClient(), IVipApi.class, ApiUrlUtils.getBaseUrl());
      Preconditions.checkNotNullFromProvides(api);
      fragment.vipRepo = new VipApiDelegate(api);
    }
  }

  /**
   * Runs only while componentManager is null, so the wrapper and the flag read from the host
   * context are fixed after the first attach.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach the flag is still false, so this returns null instead of building a
    // wrapper around a missing context.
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
    // Views inflated through the clone get the fragment-aware wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different Activity.
    ContextWrapper componentManager = this.componentManager;
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
