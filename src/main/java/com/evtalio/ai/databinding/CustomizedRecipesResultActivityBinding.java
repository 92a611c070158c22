/*
 * Declares the data-binding type for the recipes result screen and exposes its icons, list, date
 * text and result text as final fields. The static inflate and bind methods delegate to the
 * ViewDataBinding helpers with the default DataBindingComponent and cast the result to this type.
 * The constructor only stores views that the subclass has already found, so each field is set once
 * and never changes.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;

/**
 * Binding for the customized recipes result activity layout.
 */
public abstract class CustomizedRecipesResultActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView nextDayIcon;

    @NonNull
    public final ImageView previewDayIcon;

    @NonNull
    public final ImageView usedIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View statueView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView resultText;

    /**
     * Called by the implementation subclass with views already pulled out of the layout. Each
     * argument is stored as given, with no lookup or null check here.
     */
    public CustomizedRecipesResultActivityBinding(DataBindingComponent component, View root,
            ImageView closeIcon,
            ImageView nextDayIcon,
            ImageView previewDayIcon,
            ImageView usedIcon,
            RecyclerView recyclerView,
            View statueView,
            TextView dateText,
            TextView resultText) {
        // The trailing 0 is the count of observable local fields, so no field listeners are
        // registered for this layout.
        super((Object) component, root, 0);
        this.closeIcon = closeIcon;
        this.nextDayIcon = nextDayIcon;
        this.previewDayIcon = previewDayIcon;
        this.usedIcon = usedIcon;
        this.recyclerView = recyclerView;
        this.statueView = statueView;
        this.dateText = dateText;
        this.resultText = resultText;
    }

    @NonNull
    public static CustomizedRecipesResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched on every call, so a component set later through
        // DataBindingUtil applies to later inflations.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With a null parent and attachToRoot false, the root view comes back detached and the
        // caller is responsible for placing it.
        return (CustomizedRecipesResultActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.customized_recipes_result_activity, null, false, defaultComponent);
    }

    @NonNull
    public static CustomizedRecipesResultActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Here attaching is left to inflateInternal, which receives attachToRoot directly, instead
        // of being done by a separate addView call.
        return (CustomizedRecipesResultActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.customized_recipes_result_activity, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static CustomizedRecipesResultActivityBinding bind(@NonNull View view) {
        // The layout id tells the helper which binding class to build for this view. The cast
        // fails with ClassCastException if a binding of another type comes back.
        return (CustomizedRecipesResultActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.customized_recipes_result_activity);
    }
}
