/*
 * Declares the data-binding type for one recipe result entry and holds its title text, item list,
 * change-all icon and loading layout as final fields set once by the constructor. The static
 * inflate and bind methods delegate to ViewDataBinding with the default DataBindingComponent and
 * cast the result; the implementation subclass supplies the views.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;

/**
 * Binding for a recipe result item: a title, a list of items, and a change-all control with its loading view.
 */
public abstract class CustomizedRecipesResultItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView allChangedIcon;

    @NonNull
    public final LinearLayout changedLoadingLayout;

    @NonNull
    public final RecyclerView itemsRecyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Receives views the subclass has already mapped and stores each one exactly as passed.
     */
    public CustomizedRecipesResultItemBinding(DataBindingComponent component, View root,
            ImageView allChangedIcon,
            LinearLayout changedLoadingLayout,
            RecyclerView itemsRecyclerView,
            TextView titleText) {
        // Zero observable local fields, which matches the subclass, whose onFieldChange always
        // returns false.
        super((Object) component, root, 0);
        this.allChangedIcon = allChangedIcon;
        this.changedLoadingLayout = changedLoadingLayout;
        this.itemsRecyclerView = itemsRecyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static CustomizedRecipesResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent, so no parent layout parameters are applied.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (CustomizedRecipesResultItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.customized_recipes_result_item, null, false, defaultComponent);
    }

    @NonNull
    public static CustomizedRecipesResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // For RecyclerView items, attachToRoot must be false, because RecyclerView adds item views
        // itself.
        return (CustomizedRecipesResultItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.customized_recipes_result_item, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static CustomizedRecipesResultItemBinding bind(@NonNull View view) {
        // The cast fails with ClassCastException if the helper returns a binding of another type.
        return (CustomizedRecipesResultItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.customized_recipes_result_item);
    }
}
