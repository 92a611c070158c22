/*
 * Gives typed access to the views of the user_login_activity layout: the back image, the login
 * layout and the background view. The static inflate and bind methods hand the work to
 * ViewDataBinding with the default component, and the subclass that is created receives the views
 * and keeps them in these final fields.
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
import com.evtalio.ai.widget.LoginLayout;

public abstract class UserLoginActivityBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final LoginLayout loginLayout;
    public final View flBg;

    public UserLoginActivityBinding(DataBindingComponent _bindingComponent, View _root,
                                    ImageView ivBack, LoginLayout loginLayout, View flBg) {
        // A local field count of 0 means the base class tracks no observable fields for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.loginLayout = loginLayout;
        this.flBg = flBg;
    }


    /**
     * attachToParent decides whether the inflated root is added to parent or only measured against
     * it.
     */
    @NonNull
    public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        return (UserLoginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_login_activity, parent,
            attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root view gets no layout params from a container.
     */
    @NonNull
    public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return (UserLoginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_login_activity,
            null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from user_login_activity instead of inflating a new one.
     */
    public static UserLoginActivityBinding bind(@NonNull View view) {
        return (UserLoginActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.user_login_activity);
    }

}
