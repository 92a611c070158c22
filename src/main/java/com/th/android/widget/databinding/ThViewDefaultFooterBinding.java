/*
 * Declares the binding for the th_view_default_footer layout, which carries a LoadMoreState
 * variable. Each factory method goes through ViewDataBinding with the default
 * DataBindingComponent, so the data binding library picks the concrete subclass from the layout
 * id. setState is left abstract for that subclass, which stores the value in mState and schedules
 * a rebind.
 */
package com.th.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.android.widget.R;
import com.th.android.widget.load.LoadMoreState;

public abstract class ThViewDefaultFooterBinding extends ViewDataBinding {
    /**
     * Holds the last state passed to setState and is read when bindings run; it stays null until
     * the first call.
     */
    public LoadMoreState mState;

    public ThViewDefaultFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable LoadMoreState state);

    @NonNull
    public static ThViewDefaultFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<ThViewDefaultFooterBinding>inflateInternal(inflater, R.layout.th_view_default_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ThViewDefaultFooterBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<ThViewDefaultFooterBinding>inflateInternal(inflater, R.layout.th_view_default_footer, null, false, component);
    }

    public static ThViewDefaultFooterBinding bind(@NonNull View view) {
        return (ThViewDefaultFooterBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.th_view_default_footer);
    }
}
