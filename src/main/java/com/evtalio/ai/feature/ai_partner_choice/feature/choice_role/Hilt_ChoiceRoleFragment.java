/*
 * Base for the role-choice fragment that wires it into Hilt injection. It lazily creates a
 * fragment component manager and wraps the host context so lookups go through that component. On
 * attach it builds the role API and stores a new AIRoleRepo in the fragment. Both onAttach
 * overloads share the injected flag, so whichever runs first injects and the other returns early.
 * Each attach path sets up the component context before injecting.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import com.evtalio.ai.FragmentComponentImpl;
import com.evtalio.ai.base.ComposeFragment;
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo;
import com.evtalio.ai.feature.ai_partner_choice.IAIRoleApi;


import com.fasterxml.jackson.annotation.i0_2;

import app.core2.ApiUrlUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ChoiceRoleFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    /**
     * The field is volatile so the double-checked creation below publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unsynchronized check avoids locking once the manager exists. The second check, under
        // the lock, stops two threads from each building a manager.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, when the base context is null and the fix flag is unset, null is returned
        // instead of a wrapper around a null context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        // Otherwise the wrapper is created on first use, and the same wrapper is returned
        // afterwards.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so view models with injected constructors can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // This runs once, and later calls keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ChoiceRoleFragmentComponent injector = (ChoiceRoleFragmentComponent) generatedComponent();
        ChoiceRoleFragment choiceRoleFragment = (ChoiceRoleFragment) this;
        // The API is built from the app component's HTTP client and the base URL, then checked for
        // null before the repository is built around it.
        IAIRoleApi api = (IAIRoleApi) i0_2.h(((FragmentComponentImpl) injector).appComponent.createHttpClient(), IAIRoleApi.class, ApiUrlUtils.getBaseUrl());
        dagger.internal.Preconditions.checkNotNullFromProvides(api);
        choiceRoleFragment.choiceAiPartnerRepo = new AIRoleRepo(api);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component context, so views inflated by this fragment
        // see it.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach with no wrapper yet passes. A re-attach to a different activity fails the
        // check below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ChoiceRoleFragmentComponent injector = (ChoiceRoleFragmentComponent) generatedComponent();
        ChoiceRoleFragment choiceRoleFragment = (ChoiceRoleFragment) this;
        IAIRoleApi api = (IAIRoleApi) i0_2.h(((FragmentComponentImpl) injector).appComponent.createHttpClient(), IAIRoleApi.class, ApiUrlUtils.getBaseUrl());
        dagger.internal.Preconditions.checkNotNullFromProvides(api);
        choiceRoleFragment.choiceAiPartnerRepo = new AIRoleRepo(api);
    }
}
