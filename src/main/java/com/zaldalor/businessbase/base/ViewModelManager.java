/*
 * Acts as an application-wide ViewModelStoreOwner. The application sets the static instance at
 * startup, and obtainViewModel returns one ViewModel per class, built through the
 * AndroidViewModelFactory and kept in both the store and a local map.
 */
package com.zaldalor.businessbase.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

import java.util.LinkedHashMap;

public final class ViewModelManager implements ViewModelStoreOwner {
    public static ViewModelManager instance;
    public static final Object LOCK = new Object();

    public final ViewModelStore store;
    public final Lazy factoryLazy;
    /**
     * This map is checked before the store, so a class already held here skips the
     * ViewModelProvider lookup entirely.
     */
    public final LinkedHashMap<Class<? extends ViewModel>, ViewModel> vmCache;

    public ViewModelManager(BBaseApplication application) {
        this.store = new ViewModelStore();
        this.factoryLazy = kotlin.LazyKt.lazy(() -> ViewModelProvider.AndroidViewModelFactory.getInstance(application));
        this.vmCache = new LinkedHashMap<>();
    }

    public final ViewModel obtainViewModel(Class<? extends ViewModel> cls) {
        ViewModel viewModel = vmCache.get(cls);
        if (viewModel == null){
            // On a miss, the provider creates the instance in this owner's store, so it lives as
            // long as the manager does.
            viewModel = new ViewModelProvider(this, (ViewModelProvider.Factory) factoryLazy.getValue()).get(cls);
            vmCache.put(cls, viewModel);
        }
        return viewModel;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return store;
    }
}
