package com.evtalio.ai.feature.login;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zaldalor.businessbase.base.BaseActivity;
import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.base.HiltInjectionListener;

public abstract class Hilt_LoginLoadingActivity<VM extends BaseVM, VB extends ViewDataBinding> extends BaseActivity<VM, VB> implements fc.b_2 {
  /**
   * The field is volatile so that the double-checked creation in getComponentManager publishes a
   * fully constructed manager to other threads.
   */
  public volatile dc.b_2 componentManager;

  public final Object componentLock = new Object();

  public dc.k extrasHolder;

  public boolean injected = false;

  public Hilt_LoginLoadingActivity() {
    // Injection is registered to run when a context becomes available, not inside the constructor.
    addOnContextAvailableListener(new HiltInjectionListener(this, 6));
  }

  public final dc.b_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dc.b_2(this);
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
    return cc.c.a(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The extras holder is bound only when the application also implements fc.b_2. Otherwise
    // extrasHolder stays null.
    if (getApplication() instanceof fc.b_2) {
      dc.k holder = getComponentManager().b();
      extrasHolder = holder;
      // An existing value is kept. Only an empty holder receives this activity's creation extras.
      if (holder.a == null) {
        holder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the check in onCreate failed. Otherwise its stored extras are
    // cleared on destroy.
    if (extrasHolder != null) {
      extrasHolder.a = null;
    }
  }
}
