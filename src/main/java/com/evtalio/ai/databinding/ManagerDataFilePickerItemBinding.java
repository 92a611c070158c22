/*
 * Abstract binding for a file-picker list item that holds its icon, file-name and date views. The
 * constructor stores the three views as handed in. inflate creates the item layout, optionally
 * inside a parent, and bind wraps an item view that already exists, both using the default binding
 * component.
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

import com.evtalio.ai.R;

public abstract class ManagerDataFilePickerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    /**
     * tvFileName and tvDate share a type, so constructor callers must keep them in that order.
     */
    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvDate;

    public ManagerDataFilePickerItemBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView ivIcon, TextView tvFileName, TextView tvDate) {
        // The base is told to observe 0 local fields.
        super((Object) _bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvFileName = tvFileName;
        this.tvDate = tvDate;
    }

    /**
     * Passing a parent with attachToRoot false gives the item the parent's layout params without
     * adding it to the parent.
     */
    @NonNull
    public static ManagerDataFilePickerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<ManagerDataFilePickerItemBinding>inflateInternal(inflater, R.layout.manager_data_file_picker_item, root, attachToRoot, component);
    }

    /**
     * Inflates with neither parent nor attachment.
     */
    @NonNull
    public static ManagerDataFilePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<ManagerDataFilePickerItemBinding>inflateInternal(inflater, R.layout.manager_data_file_picker_item, null, false, component);
    }

    /**
     * Wraps an existing item view using the default component; the cast assumes the view came from
     * manager_data_file_picker_item.
     */
    public static ManagerDataFilePickerItemBinding bind(@NonNull View view) {
        return (ManagerDataFilePickerItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.manager_data_file_picker_item);
    }
}
