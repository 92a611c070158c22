/*
 * Links a web activity to Hilt dependency injection. A component manager is created on first use
 * and supplies the generated component. The default view-model factory is wrapped so that Hilt can
 * provide view models. On creation the saved-state holder is fetched from that manager and, if
 * invalid, seeded with the default creation extras; on destruction it is cleared.
 */
package com.evtalio.ai.web;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.base.BaseActivityOld;
import com.evtalio.ai.base.HiltInjectionListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CommonWebActivity<VM extends BaseVM, VB extends ViewDataBinding> extends BaseActivityOld<VM, VB> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Injection runs once a context is available to the activity.
     */
    public Hilt_CommonWebActivity() {
        super();
        addOnContextAvailableListener(new HiltInjectionListener(this, 17));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder viewModelHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application hosts a generated component; otherwise
        // viewModelHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelHolder != null) {
              viewModelHolder.clear();
        }
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * null check inside componentLock makes racing threads share one manager.
     */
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
}
