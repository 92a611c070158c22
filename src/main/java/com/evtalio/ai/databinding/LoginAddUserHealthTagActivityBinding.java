/*
 * Declares the typed view holder for login_add_user_health_tag_activity. It exposes two ImageView
 * fields, ivClose and ivFinish, a plain View as statueView, and a CustomizedRecipesStepTwoLayout
 * as stepLayout. A subclass passes the found views to the constructor. The static methods inflate
 * the layout or bind an existing view through the default binding component.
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
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout;

public abstract class LoginAddUserHealthTagActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View statueView;

  @NonNull
  public final CustomizedRecipesStepTwoLayout stepLayout;

  public LoginAddUserHealthTagActivityBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivClose, ImageView ivFinish, View statueView,
      CustomizedRecipesStepTwoLayout stepLayout) {
    // Zero local fields, so no observable data is tracked and nothing rebinds on its own.
    super((Object) _bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.ivFinish = ivFinish;
    this.statueView = statueView;
    this.stepLayout = stepLayout;
  }

  @NonNull
  public static LoginAddUserHealthTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through; with false, root only lends layout parameters.
    return ViewDataBinding.<LoginAddUserHealthTagActivityBinding>inflateInternal(inflater, R.layout.login_add_user_health_tag_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginAddUserHealthTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root still has to be added to a view tree.
    return ViewDataBinding.<LoginAddUserHealthTagActivityBinding>inflateInternal(inflater, R.layout.login_add_user_health_tag_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LoginAddUserHealthTagActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating it again.
    return (LoginAddUserHealthTagActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_add_user_health_tag_activity);
  }
}
