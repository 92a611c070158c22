/*
 * Abstract binding for a tab item that exposes a single icon view. Its static helpers inflate the
 * tab item layout, with or without a parent, or bind an existing view, each through the default
 * binding component.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class MainTabItemLayoutBinding extends ViewDataBinding {

    /**
     * The only view exposed; set once in the constructor.
     */
    @NonNull
    public final ImageView icon;

    public MainTabItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView icon) {
        // Zero observed fields; the Object cast chooses the base constructor that accepts the
        // component as Object.
        super((Object) _bindingComponent, _root, 0);
        this.icon = icon;
    }

    @NonNull
    public static MainTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The type argument is inferred from the return type, so no explicit witness is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_tab_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MainTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates detached with no parent; the caller adds the view where it belongs.
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_tab_item_layout, null, false, component);
    }

    public static MainTabItemLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from main_tab_item_layout; the cast assumes the view came
        // from that layout.
        return (MainTabItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_tab_item_layout);
    }
}
