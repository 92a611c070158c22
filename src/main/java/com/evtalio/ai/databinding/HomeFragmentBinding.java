/*
 * Exposes three views of home_fragment as final fields: customizeClickView, recordClickView and
 * statueView. Its inflate and bind factories all use the library's default binding component. The
 * subclass picks which mapped view fills each field and passes them through the constructor.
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

public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View customizeClickView;
    @NonNull
    public final View recordClickView;
    @NonNull
    public final View statueView;

    public HomeFragmentBinding(DataBindingComponent _bindingComponent,
        View _root,
        View customizeClickView,
        View recordClickView,
        View statueView) {
        // The 0 registers no observable fields, so no field-change callbacks are set up.
        super((Object) _bindingComponent, _root, 0);
        this.customizeClickView = customizeClickView;
        this.recordClickView = recordClickView;
        this.statueView = statueView;
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding bind(@NonNull View view) {
        return (HomeFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_fragment);
    }
}
