/*
 * Typed entry point for the home_ai_discern_drawers_activity layout that declares no view fields,
 * so callers get only the root view and the ViewDataBinding API. The static inflate and bind
 * methods resolve the concrete class through the default DataBindingComponent and cast the result
 * to this type.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class HomeAiDiscernDrawersActivityBinding extends ViewDataBinding {
    /**
     * The subclass supplies the local field count and passes 0, because the layout observes
     * nothing.
     */
    public HomeAiDiscernDrawersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns the root unattached, since the parent is null and attachToRoot is false.
     */
    @NonNull
    public static HomeAiDiscernDrawersActivityBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscernDrawersActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_ai_discern_drawers_activity, null, false, component);
    }

    /**
     * When attachToRoot is true the new views are added to root, but the returned binding still
     * wraps the layout's own root, not the parent.
     */
    @NonNull
    public static HomeAiDiscernDrawersActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscernDrawersActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_ai_discern_drawers_activity, root, attachToRoot, component);
    }

    /**
     * Works only on a view that is the root of this layout; the binding reuses the existing views.
     */
    public static HomeAiDiscernDrawersActivityBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscernDrawersActivityBinding) ViewDataBinding.bind(component, view, R.layout.home_ai_discern_drawers_activity);
    }
}
