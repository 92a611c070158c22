/*
 * Base binding for user_login_loading_activity, which exposes no view fields. The inflate and bind
 * methods delegate to ViewDataBinding with the default component and cast the result to this type.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class UserLoginLoadingActivityBinding extends ViewDataBinding {
    /**
     * The component is passed to the base class as a plain Object, and the caller supplies the
     * local field count.
     */
    public UserLoginLoadingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * The inflated root is added to parent only when attachToParent is true.
     */
    @NonNull
    public static UserLoginLoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        return (UserLoginLoadingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_login_loading_activity, parent,
            attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no container and no attachment.
     */
    @NonNull
    public static UserLoginLoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return (UserLoginLoadingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_login_loading_activity,
            null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from user_login_loading_activity.
     */
    public static UserLoginLoadingActivityBinding bind(@NonNull View view) {
        return (UserLoginLoadingActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.user_login_loading_activity);
    }

}
