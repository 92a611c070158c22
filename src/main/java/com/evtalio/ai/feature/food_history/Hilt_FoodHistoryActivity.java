/*
 * Adds Hilt wiring to a BaseActivityComposeOld. It registers an injection listener on construction
 * and exposes a lazily created ActivityComponentManager. It sends view model creation through the
 * Hilt activity factory. It also sets up the SavedStateHandleHolder in onCreate and clears it in
 * onDestroy.
 */
package com.evtalio.ai.feature.food_history;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.evtalio.ai.base.BaseActivityComposeOld;
import com.evtalio.ai.base.HiltInjectionListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_FoodHistoryActivity extends BaseActivityComposeOld implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    public boolean injected;

    public Hilt_FoodHistoryActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener is added in the constructor so it is in place before the activity's context
        // becomes available during onCreate.
        addOnContextAvailableListener(new HiltInjectionListener(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets view models with Hilt bindings receive injected
        // constructor arguments, while others fall back to the super factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the Application is itself a component manager; otherwise
        // extrasHolder stays null, which onDestroy checks.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.extrasHolder = this.getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras before any view
            // model needs them.
            if (this.extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.extrasHolder != null) {
            this.extrasHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // This is double-checked locking. The volatile field lets later calls skip the lock, and
        // the second null check inside it stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
