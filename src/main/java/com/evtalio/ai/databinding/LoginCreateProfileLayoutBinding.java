/*
 * Declares the base binding for a create-profile layout. It keeps one view reference, and its
 * static factories either inflate that layout or bind an already inflated view, in both cases
 * through the default binding component. Subclasses supply the binding logic behind this abstract
 * base.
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

public abstract class LoginCreateProfileLayoutBinding extends ViewDataBinding {

    /**
     * Holds the view passed in at construction; it is final, so it is set once and never
     * reassigned.
     */
    @NonNull
    public final View contentView;

    public LoginCreateProfileLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        View contentView) {
        // Zero local fields means the base observes no data objects; the Object cast picks the
        // base constructor overload that takes the component as Object.
        super((Object) _bindingComponent, _root, 0);
        this.contentView = contentView;
    }

    /**
     * Inflates the layout into root and attaches it only when attachToRoot is true.
     */
    @NonNull
    public static LoginCreateProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<LoginCreateProfileLayoutBinding>inflateInternal(inflater, R.layout.login_create_profile_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    @NonNull
    public static LoginCreateProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<LoginCreateProfileLayoutBinding>inflateInternal(inflater, R.layout.login_create_profile_layout, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout; the cast assumes the view's layout matches.
     */
    public static LoginCreateProfileLayoutBinding bind(@NonNull View view) {
        return (LoginCreateProfileLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_create_profile_layout);
    }
}
