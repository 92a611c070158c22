/*
 * Holds the single TextView of home_customized_recipes_tag_layout and creates bound instances,
 * either by inflating that layout or by wrapping an already inflated root. Every factory passes
 * the library's default binding component and casts the result to this type.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class HomeCustomizedRecipesTagLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView tagText;

    public HomeCustomizedRecipesTagLayoutBinding(DataBindingComponent _bindingComponent,
        View _root,
        TextView tagText) {
        // The 0 registers no observable fields, which matches the constant false returned by
        // onFieldChange in the implementation.
        super((Object) _bindingComponent, _root, 0);
        this.tagText = tagText;
    }
    @NonNull
    public static HomeCustomizedRecipesTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (HomeCustomizedRecipesTagLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_customized_recipes_tag_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCustomizedRecipesTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (HomeCustomizedRecipesTagLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_customized_recipes_tag_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects the root of a view inflated from the tag layout.
     */
    public static HomeCustomizedRecipesTagLayoutBinding bind(@NonNull View view) {
        return (HomeCustomizedRecipesTagLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_customized_recipes_tag_layout);
    }
}
