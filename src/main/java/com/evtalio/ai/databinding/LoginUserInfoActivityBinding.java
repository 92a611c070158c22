/*
 * Abstract binding for a user-info screen that stores seven typed view references, among them two
 * step layouts, a list, and close and finish images. Its constructor takes each view ready-made
 * and assigns it once. The static inflate and bind helpers create or attach a binding for that
 * layout through the default component and return the subclass the data binding library maps to
 * it.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.CustomizedRecipesStepOneLayout;
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout;

public abstract class LoginUserInfoActivityBinding extends ViewDataBinding {

    /**
     * All seven fields are final and annotated non-null; the annotation is not checked at runtime,
     * so callers must pass real views.
     */
    @NonNull
    public final FrameLayout flAdd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFinish;

    /**
     * The list view for the screen, typed as RecyclerView so callers can attach an adapter
     * directly.
     */
    @NonNull
    public final RecyclerView rvTag;

    /**
     * Named after the statue_view id as written.
     */
    @NonNull
    public final View statueView;

    @NonNull
    public final CustomizedRecipesStepOneLayout stepOneLayout;

    @NonNull
    public final CustomizedRecipesStepTwoLayout stepTwoLayout;

    /**
     * Argument order is flAdd, ivClose, ivFinish, rvTag, statueView, stepOneLayout, stepTwoLayout;
     * ivClose and ivFinish share a type, so swapping them compiles but binds the wrong view.
     */
    public LoginUserInfoActivityBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout flAdd,
        ImageView ivClose, ImageView ivFinish, RecyclerView rvTag, View statueView,
        CustomizedRecipesStepOneLayout stepOneLayout, CustomizedRecipesStepTwoLayout stepTwoLayout) {
        // Passes 0 local fields because no observable data is tracked.
        super((Object) _bindingComponent, _root, 0);
        this.flAdd = flAdd;
        this.ivClose = ivClose;
        this.ivFinish = ivFinish;
        this.rvTag = rvTag;
        this.statueView = statueView;
        this.stepOneLayout = stepOneLayout;
        this.stepTwoLayout = stepTwoLayout;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; with a null root it is
     * neither attached nor given parent layout params.
     */
    @NonNull
    public static LoginUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<LoginUserInfoActivityBinding>inflateInternal(inflater, R.layout.login_user_info_activity, root, attachToRoot, component);
    }

    /**
     * Same as inflating with a null parent and attachToRoot false.
     */
    @NonNull
    public static LoginUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<LoginUserInfoActivityBinding>inflateInternal(inflater, R.layout.login_user_info_activity, null, false, component);
    }

    /**
     * Binds a view already inflated from login_user_info_activity; the cast assumes the view came
     * from that layout.
     */
    public static LoginUserInfoActivityBinding bind(@NonNull View view) {
        return (LoginUserInfoActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_user_info_activity);
    }
}
