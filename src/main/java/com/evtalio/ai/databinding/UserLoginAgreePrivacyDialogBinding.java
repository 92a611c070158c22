/*
 * Gives typed access to the views of the user_login_agree_privacy_dialog layout: the close icon,
 * the content text and the agree and not-agree text views. Instances come only from the inflate
 * and bind methods, which delegate to ViewDataBinding with the default component. The concrete
 * subclass then passes the views it finds to the constructor, which stores them in final fields.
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

public abstract class UserLoginAgreePrivacyDialogBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final TextView tvAgrees;
    public final TextView tvContent;
    public final TextView tvNotAgrees;

    public UserLoginAgreePrivacyDialogBinding(DataBindingComponent _bindingComponent, View _root,
                                              ImageView ivClose, TextView tvAgrees, TextView tvContent, TextView tvNotAgrees) {
        // A count of 0 means no observable fields are registered for change tracking.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.tvAgrees = tvAgrees;
        this.tvContent = tvContent;
        this.tvNotAgrees = tvNotAgrees;
    }


    /**
     * The root is added to parent only when attachToParent is true.
     */
    @NonNull
    public static UserLoginAgreePrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        return (UserLoginAgreePrivacyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_login_agree_privacy_dialog, parent,
            attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a container, so the dialog root gets no parent layout params; the caller
     * has to place it.
     */
    @NonNull
    public static UserLoginAgreePrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return (UserLoginAgreePrivacyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_login_agree_privacy_dialog,
            null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view that was inflated from user_login_agree_privacy_dialog.
     */
    public static UserLoginAgreePrivacyDialogBinding bind(@NonNull View view) {
        return (UserLoginAgreePrivacyDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.user_login_agree_privacy_dialog);
    }

}
