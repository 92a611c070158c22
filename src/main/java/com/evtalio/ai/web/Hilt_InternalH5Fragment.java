/*
 * Connects InternalH5Fragment to Hilt. It wraps the fragment's context so that lookups resolve
 * through the fragment component, builds that component on first use, and injects the order and
 * payment repositories when the fragment attaches. Both onAttach overloads wrap the context before
 * injecting. The injected flag limits injection to one run. The Activity overload also rejects a
 * re-attach to a different activity.
 */
package com.evtalio.ai.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evtalio.ai.FragmentComponentImpl;
import com.evtalio.ai.base.ComposeFragment;
import com.evtalio.ai.feature.order.IOrderApi;
import com.evtalio.ai.feature.order.OrderApiWrapper;

import app.core2.ApiUrlUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import wxpay.WxPayClient;

public abstract class Hilt_InternalH5Fragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean hasContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Wraps the fragment's context once; called from onAttach and getContext.
     */
    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls reuse it, which is why
        // onAttach(Activity) insists the activity stays the same.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records a framework flag that lets getContext keep returning the wrapper after the
            // base context is gone.
            hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and that flag is not set; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !hasContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads may run for one attach, so this flag keeps the repositories from
        // being assigned twice.
        if (!injected) {
            injected = true;
            WebEntryPoint entryPoint = (WebEntryPoint) generatedComponent();
            InternalH5Fragment fragment = (InternalH5Fragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) entryPoint;
            // Builds the order API from the app component's HTTP client against the base URL, then
            // fails at once if the result is null.
            IOrderApi api = (IOrderApi) com.fasterxml.jackson.annotation.i0_2.h(component.appComponent.createHttpClient(), IOrderApi.class, ApiUrlUtils.getBaseUrl());
            dagger.internal.Preconditions.checkNotNullFromProvides(api);
            fragment.orderRepo = new OrderApiWrapper(api);
            fragment.wechatRepo = (WxPayClient) component.appComponent.vipApiLazy.get();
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
        // The cloned inflater carries a component-aware wrapper, so views inflated by this
        // fragment resolve through the fragment component as well.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to another activity is refused, because the cached wrapper would still
        // point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
