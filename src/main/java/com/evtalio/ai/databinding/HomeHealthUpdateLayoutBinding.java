/*
 * Exposes three views of home_health_update_layout: a background view, a Space and a
 * RoundTextView. Its factories either inflate the layout or bind an already inflated root, using
 * the default binding component. The subclass chooses which mapped views are passed to the
 * constructor.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;
import com.th.android.widget.round.RoundTextView;

public abstract class HomeHealthUpdateLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View contentBg;
    @NonNull
    public final Space spaceView;
    /**
     * The matching view in the layout must be a RoundTextView or a subclass of it, or the cast in
     * the implementation fails.
     */
    @NonNull
    public final RoundTextView cancelButton;

    public HomeHealthUpdateLayoutBinding(DataBindingComponent _bindingComponent,
        View _root,
        View contentBg,
        Space spaceView,
        RoundTextView cancelButton) {
        super((Object) _bindingComponent, _root, 0);
        this.contentBg = contentBg;
        this.spaceView = spaceView;
        this.cancelButton = cancelButton;
    }
    @NonNull
    public static HomeHealthUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (HomeHealthUpdateLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_health_update_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHealthUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (HomeHealthUpdateLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_health_update_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static HomeHealthUpdateLayoutBinding bind(@NonNull View view) {
        return (HomeHealthUpdateLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_health_update_layout);
    }
}
