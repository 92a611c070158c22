/*
 * Base fragment that lazily builds a Hilt FragmentComponentManager, wraps its context through that
 * manager, and injects vipApi into the HomeFragmentOld subclass. generatedComponent creates the
 * manager once under a lock, and initContextWrapper creates the wrapper once. Both onAttach
 * overloads then run the same one-time injection, guarded by injectionDone. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one.
 */
package com.evtalio.ai.feature.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evtalio.ai.FragmentComponentImpl;
import com.evtalio.ai.base.ComposeFragment;
import com.evtalio.ai.feature.vip.IVipApi;
import com.evtalio.ai.feature.vip.VipApiDelegate;

public abstract class Hilt_HomeFragmentOld extends ComposeFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public boolean contextReady;

  public android.content.ContextWrapper contextWrapper;

  /**
   * Lock used while creating componentManager. The field is volatile, so the unlocked first null
   * check sees a fully built manager.
   */
  public final Object componentLock = new Object();

  public boolean injectionDone = false;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // If super has no context, null is returned unless contextReady is true. contextReady is taken
    // from the flag saying whether Hilt's getContext fix is disabled. When it is true, the wrapper
    // built earlier keeps being returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context parentContext = super.getContext();
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(parentContext);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Inject the fragment's dependencies only once.
    if (!injectionDone) {
      // The flag is set before injecting. The platform's onAttach(Context) can also call
      // onAttach(Activity) for the same attach, and the flag keeps the second overload from
      // injecting again.
      injectionDone = true;
      HomeEntryPoint entryPoint = (HomeEntryPoint) generatedComponent();
      // This cast requires the instance to be a HomeFragmentOld. Any other subclass fails here
      // with ClassCastException.
      HomeFragmentOld fragment = (HomeFragmentOld) this;
      // The component is cast to FragmentComponentImpl to reach the appComponent HTTP client. That
      // client, IVipApi.class and the base URL go into the call, and the result is cast to
      // IVipApi.
      IVipApi api = (IVipApi) com.fasterxml.jackson.annotation.i0_2.h(
          ((FragmentComponentImpl) entryPoint).appComponent.createHttpClient(),
          IVipApi.class, app.core2.ApiUrlUtils.getBaseUrl());
      // Throws if the API came back null, so vipApi is never set to a null-backed delegate.
      dagger.internal.Preconditions.checkNotNullFromProvides(api);
      fragment.vipApi = new VipApiDelegate(api);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped for this fragment, so views inflated through it
    // get the Hilt-wrapped context rather than the plain one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity. The check passes when no wrapper exists yet
    // or when the wrapper's activity is the one passed in.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Inject the fragment's dependencies only once.
    if (!injectionDone) {
      injectionDone = true;
      HomeEntryPoint entryPoint = (HomeEntryPoint) generatedComponent();
      HomeFragmentOld fragment = (HomeFragmentOld) this;
      IVipApi api = (IVipApi) com.fasterxml.jackson.annotation.i0_2.h(
          ((FragmentComponentImpl) entryPoint).appComponent.createHttpClient(),
          IVipApi.class, app.core2.ApiUrlUtils.getBaseUrl());
      dagger.internal.Preconditions.checkNotNullFromProvides(api);
      fragment.vipApi = new VipApiDelegate(api);
    }
  }
}
