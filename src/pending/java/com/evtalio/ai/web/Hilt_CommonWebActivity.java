package com.evtalio.ai.web;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.base.BaseActivityOld;
import com.evtalio.ai.base.HiltInjectionListener;

import component.HiltGeneratedApp;
import componentmanager.ActivityComponentOwner;
import componentmanager.ExtrasHolder;
import viewmodelfactory.HiltViewModelFactories;

/**
 * Base for CommonWebActivity that sets up its Hilt component and view-model factory while keeping
 * the VM and binding types of BaseActivityOld.
 */
public abstract class Hilt_CommonWebActivity<VM extends BaseVM, VB extends ViewDataBinding> extends BaseActivityOld<VM, VB> implements HiltGeneratedApp {
    public volatile ActivityComponentOwner componentManager;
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
        return HiltViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public ExtrasHolder viewModelHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are stored only when the application is a HiltGeneratedApp; otherwise
        // viewModelHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof HiltGeneratedApp) {
            this.viewModelHolder = getComponentManager().getExtrasHolder();
            // Extras the holder already has are kept rather than replaced.
            if (viewModelHolder.extras == null) {
                viewModelHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing on destroy drops the holder's reference to this activity's extras.
        if (viewModelHolder != null) {
              viewModelHolder.extras = null;
        }
    }

    /**
     * The field is volatile so other threads see a fully built owner, and the lock makes sure only
     * one ActivityComponentOwner is ever created.
     */
    public final ActivityComponentOwner getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentOwner(this);
                }
            }
        }
        return componentManager;
    }
}
