/*
 * Base class that connects the edit fragment to Hilt. It wraps the fragment's context so lookups
 * go through the fragment's component, builds that component lazily exactly once, and marks
 * injection as done on the first attach. getContext and both onAttach overloads share the single
 * context wrapper. The layout inflater is cloned onto its own wrapper, and ViewModel creation is
 * routed through Hilt's default factories.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit;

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

import com.evtalio.ai.base.ComposeFragment;

public abstract class Hilt_EditAiRoleFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Set from the Hilt flag when the wrapper is built. While it is true, getContext keeps
     * returning the wrapper even after the host context becomes null.
     */
    public boolean hasBaseContext;
    /**
     * It is volatile so the double-checked lock in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public ContextWrapper componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        // The wrapper is built once and then reused. onAttach(Activity) therefore checks that a
        // later attach still uses the same activity.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag is off, the base context is null. In that
        // case the method returns null instead of wrapping nothing.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Prevents running injection twice, because super.onAttach(Context) also calls
        // onAttach(Activity) when there is a host activity.
        if (!injected) {
            injected = true;
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            EditAiRoleFragment fragment = (EditAiRoleFragment) this;
            // Calling getClass makes a null component fail here with a NullPointerException.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's context is a wrapper, so views inflated for this fragment resolve
        // through the fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                localInflater,
                this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = componentManager;
        // The check runs before ensureContextWrapper. A fragment re-attached to a different
        // activity then fails with IllegalStateException instead of keeping the old wrapper.
        Preconditions.checkState(
                wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            EditAiRoleFragment fragment = (EditAiRoleFragment) this;
            injector.getClass();
        }
    }
}
