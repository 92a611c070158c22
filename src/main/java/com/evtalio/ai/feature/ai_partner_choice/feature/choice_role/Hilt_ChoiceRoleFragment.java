package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coil3.network.g_2;

import com.evtalio.ai.FragmentComponentImpl;
import com.evtalio.ai.base.ComposeFragment;
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo;
import com.evtalio.ai.feature.ai_partner_choice.IAIRoleApi;

import dc.j;
import dc.m_2;

import kotlin.collections.i0_2;

import app.core2.ApiUrlUtils;

public abstract class Hilt_ChoiceRoleFragment extends ComposeFragment implements fc.b_2 {
    public m_2 componentContext;
    public boolean contextInitialized;
    public volatile j component;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking on a volatile field builds the component at most once, even when
     * threads race on the first call.
     */
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new j(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless contextInitialized was already set. After
        // attach, callers always get the wrapped context, never the raw one.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cc.c.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is created once and reused. contextInitialized is recorded from the base context
     * at that moment.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new m_2(super.getContext(), this);
            this.contextInitialized = g_2.p(super.getContext());
        }
    }

    /**
     * Both onAttach overloads inject. The injected flag ensures that whichever runs first does the
     * work and the other returns early.
     */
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
        // The AIRoleRepo is built from an API instance that uses the app component's apiClient and
        // ApiUrlUtils.getBaseUrl().
        IAIRoleApi api = (IAIRoleApi) i0_2.h(((FragmentComponentImpl) injector).parentComponent.appComponent.apiClient(), IAIRoleApi.class, ApiUrlUtils.getBaseUrl());
        b.a_2.f(api);
        choiceRoleFragment.aiRoleRepo = new AIRoleRepo(api);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters get a clone bound to the wrapped context rather than the plain activity
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new m_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        m_2 contextWrapper = this.componentContext;
        // sameContext is true when no wrapper exists yet, or when j.b of the wrapper returns this
        // same activity.
        if (contextWrapper == null || j.b(contextWrapper) == activity) {
            sameContext = true;
        }
        // The message covers the case of a second attach with a different context.
        s1.b_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ChoiceRoleFragmentComponent injector = (ChoiceRoleFragmentComponent) generatedComponent();
        ChoiceRoleFragment choiceRoleFragment = (ChoiceRoleFragment) this;
        IAIRoleApi api = (IAIRoleApi) i0_2.h(((FragmentComponentImpl) injector).parentComponent.appComponent.apiClient(), IAIRoleApi.class, ApiUrlUtils.getBaseUrl());
        b.a_2.f(api);
        choiceRoleFragment.aiRoleRepo = new AIRoleRepo(api);
    }
}
