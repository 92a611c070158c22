package com.evtalio.ai.feature.food_history;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.evtalio.ai.base.BaseActivityComposeOld;
import com.evtalio.ai.base.HiltInjectionListener;

import components.HiltGeneratedApp;

import factories.ViewModelFactories;

import injection.ActivityComponentHolder;
import injection.ExtrasHolder;

/**
 * Hilt base for the history screen. It injects through a context listener, builds its component
 * holder lazily, and keeps creation extras while the activity lives.
 */
public abstract class Hilt_FoodHistoryActivity extends BaseActivityComposeOld implements HiltGeneratedApp {
    public ExtrasHolder extrasHolder;

    public volatile ActivityComponentHolder componentManager;

    public final Object componentLock;

    public boolean injected;

    public Hilt_FoodHistoryActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener fires once a context exists, during super.onCreate, so injection happens
        // before subclass onCreate code runs.
        addOnContextAvailableListener(new HiltInjectionListener(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Extras are kept only under a Hilt-generated application. Extras already present are not
        // overwritten on a later onCreate.
        if (this.getApplication() instanceof HiltGeneratedApp) {
            this.extrasHolder = this.getComponentManager().getExtrasHolder();
            if (this.extrasHolder.extras == null) {
                this.extrasHolder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Drops the stored extras so they do not outlive this activity.
        super.onDestroy();
        if (this.extrasHolder != null) {
            this.extrasHolder.extras = null;
        }
    }

    public final ActivityComponentHolder getComponentManager() {
        // componentManager is volatile and checked again under the lock, so racing threads still
        // create exactly one holder.
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }
}
