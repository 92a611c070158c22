/*
 * Typed access to two ImageView fields of the home_ai_discern_hint_dialog layout, plus static ways
 * to inflate or bind it. Every creation path uses the default DataBindingComponent and hands the
 * layout id to ViewDataBinding, which chooses the concrete subclass and returns it cast to this
 * type.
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

public abstract class HomeAiDiscernHintDialogBinding extends ViewDataBinding {
    /**
     * Taken from the view with id iv_close, slot 1 in the subclass's map.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as ImageView and taken from the view with id tv_continue, slot 3 in the subclass's
     * map.
     */
    @NonNull
    public final ImageView tvContinue;

    public HomeAiDiscernHintDialogBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivClose, ImageView tvContinue) {
        // The 0 means no observable fields are tracked, so no listeners are kept for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.tvContinue = tvContinue;
    }

    /**
     * Returns the root detached from any parent.
     */
    @NonNull
    public static HomeAiDiscernHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscernHintDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_ai_discern_hint_dialog, null, false, component);
    }

    /**
     * If attachToRoot is true the layout is added to root; the binding returned wraps the inflated
     * layout's root either way.
     */
    @NonNull
    public static HomeAiDiscernHintDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscernHintDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_ai_discern_hint_dialog, root, attachToRoot, component);
    }

    /**
     * Expects the root of a home_ai_discern_hint_dialog tree and reuses its views rather than
     * inflating.
     */
    public static HomeAiDiscernHintDialogBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscernHintDialogBinding) ViewDataBinding.bind(component, view, R.layout.home_ai_discern_hint_dialog);
    }
}
