package com.evtalio.ai.feature.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import apifactory.ApiCreator;

import com.zaldalor.businessbase.util.BusinessHelper;
import com.evtalio.ai.AppComponentImpl;
import com.evtalio.ai.ComponentHolder;
import com.evtalio.ai.base.BaseComposeFragment;
import com.evtalio.ai.feature.vip.IVipApi;
import com.evtalio.ai.feature.vip.VipRepository;

import fragmentfix.GetContextFix;
import hiltmanagers.FragmentComponentHolder;
import hiltmanagers.HiltContextWrapper;
import injectchecks.ProvidesChecks;
import netclient.NetworkClient;

public abstract class Hilt_NewHomeFragment extends com.evtalio.ai.base.BaseComposeFragment {
  public HiltContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  // Builds the VIP repository from the app component once and hands it to the fragment.
  @Override
  public final void inject() {
    // Both onAttach overloads call inject, so this flag keeps the repository built once per
    // fragment instance.
    if (!injected) {
      injected = true;
      NewHomeFragmentInjector injector = (NewHomeFragmentInjector) generatedComponent();
      NewHomeFragment fragment = (NewHomeFragment) this;
      // Assumes the generated component is a ComponentHolder that exposes activityComponent.
      AppComponentImpl appComponent = ((ComponentHolder) injector).activityComponent.appComponent;
      NetworkClient networkClient = appComponent.networkClient();
      IVipApi api = (IVipApi) ApiCreator.create(networkClient, IVipApi.class, BusinessHelper.baseUrl());
      ProvidesChecks.requireNonNull(api);
      fragment.vipRepo = new VipRepository(api);
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Created on first attach from the host context, then reused on every later call.
      componentManager = new HiltContextWrapper(super.getContext(), this);
      disableGetContextFix = GetContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached this returns null, unless GetContextFix is disabled. In that case the wrapper
    // is returned even without a host context.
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
    // Views inflated by this fragment get the wrapper as their context, not the raw host context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different Activity.
    HiltContextWrapper componentManager = this.componentManager;
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentHolder.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The check above reads componentManager before this creates it, so the first attach always
    // passes.
    ensureComponentManager();
    inject();
  }
}
