/*
 * Base activity that lazily creates its Hilt activity component manager. Its constructor registers
 * index 0 of HiltInjectionListener, so inject runs once a context is available. onCreate and
 * onDestroy manage a saved-state handle holder. inject only marks the activity as injected and
 * resolves the component; it assigns no fields.
 */
package com.evtalio.ai.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Created at most once by the double-checked lock in getComponentManager; it is volatile so
   * other threads see the fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BaseActivity() {
    // Registered in the constructor so injection happens before onCreate's body uses anything
    // injected.
    addOnContextAvailableListener(new HiltInjectionListener(this, 0));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public SavedStateHandleHolder extrasHolder;

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      final ActivityComponentManager component =
          getComponentManager();
      this.extrasHolder = component.getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is already
      // filled is kept.
      if (extrasHolder.isInvalid()) {
        extrasHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, because onCreate then never
    // assigns it.
    if (extrasHolder != null) {
      extrasHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Fails with ClassCastException if the generated component does not implement
      // ActivityComponentMarker.
      ActivityComponentMarker component = (ActivityComponentMarker) generatedComponent();
      BaseActivity activity = (BaseActivity) this;
      component.getClass();
    }
  }
}
