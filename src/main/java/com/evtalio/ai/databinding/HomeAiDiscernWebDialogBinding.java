/*
 * Typed entry point for the home_ai_discern_web_dialog layout with no view fields, so callers work
 * from the root view. The inflate and bind methods resolve the concrete class through the default
 * DataBindingComponent and cast it to this type.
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

public abstract class HomeAiDiscernWebDialogBinding extends ViewDataBinding {
    /**
     * The subclass passes 0 for the local field count, because nothing observable is bound.
     */
    public HomeAiDiscernWebDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates without a parent, so the root is returned detached.
     */
    @NonNull
    public static HomeAiDiscernWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscernWebDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_ai_discern_web_dialog, null, false, component);
    }

    /**
     * attachToRoot true adds the layout to root; the returned binding still wraps the layout's own
     * root.
     */
    @NonNull
    public static HomeAiDiscernWebDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscernWebDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_ai_discern_web_dialog, root, attachToRoot, component);
    }

    /**
     * Only valid on the root of a home_ai_discern_web_dialog tree.
     */
    public static HomeAiDiscernWebDialogBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscernWebDialogBinding) ViewDataBinding.bind(component, view, R.layout.home_ai_discern_web_dialog);
    }
}
