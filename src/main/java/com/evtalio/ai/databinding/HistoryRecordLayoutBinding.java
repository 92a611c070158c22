/*
 * Gives typed access to the views of the history_record_layout layout, a RecyclerView and a
 * TextView, and offers static ways to create the binding. Both inflate overloads and bind go
 * through the default DataBindingComponent into ViewDataBinding, which picks the concrete subclass
 * registered for the layout id and returns it cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;

public abstract class HistoryRecordLayoutBinding extends ViewDataBinding {
    /**
     * Filled from the view with id rv_item, which the subclass maps to slot 3; final and set once
     * in the constructor.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from the view with id tv_date, slot 2 in the subclass's map.
     */
    @NonNull
    public final TextView tvDate;

    public HistoryRecordLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView, TextView tvDate) {
        // Zero local fields: the layout observes no observable objects, so no change listeners are
        // ever registered.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
    }

    /**
     * With a null parent and attachToRoot false, the new root is returned unattached, and layout
     * params on its root element are not resolved against any parent.
     */
    @NonNull
    public static HistoryRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HistoryRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_record_layout, null, false, component);
    }

    @NonNull
    public static HistoryRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HistoryRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_record_layout, root, attachToRoot, component);
    }

    /**
     * Wraps views that already exist instead of inflating new ones, so view must be the root of a
     * history_record_layout tree.
     */
    public static HistoryRecordLayoutBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HistoryRecordLayoutBinding) ViewDataBinding.bind(component, view, R.layout.history_record_layout);
    }
}
