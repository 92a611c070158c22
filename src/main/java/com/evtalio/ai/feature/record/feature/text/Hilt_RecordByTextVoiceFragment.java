/*
 * Adds dependency-injection support to a record-by-text-voice fragment built on
 * AIDiscernDrawersFragment. The fragment's context is replaced by a wrapper from
 * FragmentComponentManager, which getContext returns and which is made once, on attach. The layout
 * inflater is cloned with a wrapper of its own. A component manager is created lazily under a lock
 * and supplies the component that inject casts on the first attach. Both onAttach overloads run
 * the same steps, wrapper first and then inject, and both steps are guarded so that repeat calls
 * do nothing.
 */
package com.evtalio.ai.feature.record.feature.text;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.home.AIDiscernDrawersFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

@SuppressWarnings("deprecation")
public abstract class Hilt_RecordByTextVoiceFragment<VM extends BaseVM, DB extends ViewDataBinding> extends AIDiscernDrawersFragment<VM, DB> implements GeneratedComponentManager<Object> {

  /**
   * Set once by initializeComponentContext and never replaced, so every later getContext call
   * returns the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read at the moment the wrapper is built and false until then, so getContext returns null while
   * the fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so that the second onAttach path does not repeat it.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // This null check makes the method idempotent: getContext and both onAttach overloads call it,
    // but only the first call builds the wrapper.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Volatile so that the unlocked first read in getOrCreateComponentManager sees a fully built
   * manager once another thread has stored it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * @see #getOrCreateComponentManager()
   */
  public GeneratedComponentManager<Object> componentManager() {
    return getOrCreateComponentManager();
  }

  /**
   * Lazily creates the component manager once, guarded by double-checked locking.
   *
   * @see #createComponentManager()
   */
  public final FragmentComponentManager getOrCreateComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /**
   * Creates a new component manager every time it is called.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, and unless the flag turns this check off, null is
    // returned rather than building a wrapper around a missing context.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory in Hilt's fragment factory, passing the inherited one in as the
    // default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The component has nothing to inject into this fragment; only the casts remain.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      RecordByTextVoiceComponent component = (RecordByTextVoiceComponent) generatedComponent();
      RecordByTextVoiceFragment fragment = (RecordByTextVoiceFragment) this;
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped for this fragment, so that views it inflates
    // receive that wrapper as their context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A wrapper from an earlier attach must belong to this same activity; attaching to a different
    // activity fails here with IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

}
