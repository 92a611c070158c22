package com.evtalio.ai.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evtalio.ai.FragmentComponentImpl;
import com.evtalio.ai.base.ComposeFragment;
import com.evtalio.ai.feature.order.IOrderApi;
import com.evtalio.ai.feature.order.OrderRepository;

import checks.ProvisionChecks;
import component.HiltGeneratedApp;
import componentmanager.BaseContextWrapper;
import componentmanager.FragmentComponentOwner;
import network.ApiOptions;
import shared.AppService;
import app.pay.util.AppUtils;
import viewmodelfactory.HiltViewModelFactories;

/**
 * Base for InternalH5Fragment that wraps its context and fills orderRepository and appService
 * before the fragment uses them.
 */
public abstract class Hilt_InternalH5Fragment extends ComposeFragment implements HiltGeneratedApp {
    public BaseContextWrapper contextWrapper;
    public boolean hasContext;
    public volatile FragmentComponentOwner componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Wraps the fragment's context once; called from onAttach and getContext.
     */
    public final void initContextWrapper() {
        // Repeated calls from onAttach or getContext keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = new BaseContextWrapper(super.getContext(), this);
            hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked creation as getComponentManager in the activity, giving one owner
        // per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentOwner(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and none was recorded. Otherwise it
        // always returns the wrapper, creating it on first use.
        if (super.getContext() == null && !hasContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads call inject, so the flag makes injection run once.
        if (!injected) {
            injected = true;
            WebEntryPoint entryPoint = (WebEntryPoint) generatedComponent();
            InternalH5Fragment fragment = (InternalH5Fragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) entryPoint;
            IOrderApi api = (IOrderApi) com.fasterxml.jackson.annotation.i0_2.h(component.activityComponent.singletonComponent.apiClient(), IOrderApi.class, ApiOptions.defaults());
            // Stops here if no IOrderApi came back, before the repository is built.
            ProvisionChecks.requireNonNull(api);
            fragment.orderRepository = new OrderRepository(api);
            fragment.appService = (AppService) component.singletonComponent.appServiceProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a BaseContextWrapper tied to this fragment as
        // their context.
        return inflater.cloneInContext(new BaseContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the activity behind the existing wrapper. A fragment
        // reattached to a different activity fails this check.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentOwner.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
