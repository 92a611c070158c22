/*
 * A base activity that ties its subclasses into Hilt. The constructor registers a
 * HiltInjectionListener with index 6 as a context-available listener. getComponentManager lazily
 * creates one ActivityComponentManager per instance, and view models come from the Hilt activity
 * factory wrapped around the default factory. onCreate fetches the saved-state holder and, if the
 * holder is invalid, gives it the default creation extras. It does this only when the application
 * is itself a component manager. onDestroy clears that holder.
 */
package com.evtalio.ai.feature.login;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zaldalor.businessbase.base.BaseActivity;
import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.base.HiltInjectionListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LoginLoadingActivity<VM extends BaseVM, VB extends ViewDataBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder extrasHolder;

  public boolean injected = false;

  public Hilt_LoginLoadingActivity() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 6));
  }

  public final ActivityComponentManager getComponentManager() {
    // Uses double-checked locking. Because the field is volatile, the unlocked check sees only a
    // fully built manager. The second check under componentLock stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // When the application is not a component manager, this step is skipped and extrasHolder stays
    // null. That is why onDestroy checks it before calling clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
      extrasHolder = holder;
      // Extras are set only while the holder is invalid, so extras already on a holder are not
      // overwritten.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (extrasHolder != null) {
      extrasHolder.clear();
    }
  }
}
