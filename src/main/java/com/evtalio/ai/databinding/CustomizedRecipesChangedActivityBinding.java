/*
 * Exposes the views of the screen used to change a customized recipe: the loading frame and its
 * Lottie animation view, the close and confirm images, statueView and the step-three layout. The
 * constructor stores each view once in a final field. Bindings are obtained through the static
 * inflate and bind methods, which call the library with the default binding component and this
 * screen's layout id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evtalio.ai.R;
import com.evtalio.ai.widget.CustomizedRecipesStepThreeLayout;

public abstract class CustomizedRecipesChangedActivityBinding extends
    androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * This is a LottieAnimationView from the Lottie library. It is held here so code can control the
   * animation inside flLoading.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final View statueView;

  @NonNull
  public final CustomizedRecipesStepThreeLayout stepThreeLayout;

  public CustomizedRecipesChangedActivityBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout flLoading, ImageView ivClose, ImageView ivConfirm,
      LottieAnimationView loadingView, View statueView,
      CustomizedRecipesStepThreeLayout stepThreeLayout) {
    // The 0 registers no observed local fields, so only explicit invalidation can mark this
    // binding dirty.
    super((Object) _bindingComponent, _root, 0);
    this.flLoading = flLoading;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.loadingView = loadingView;
    this.statueView = statueView;
    this.stepThreeLayout = stepThreeLayout;
  }

  @NonNull
  public static CustomizedRecipesChangedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true. The binding is returned in
    // both cases.
    return ViewDataBinding.<CustomizedRecipesChangedActivityBinding>inflateInternal(inflater, R.layout.customized_recipes_changed_activity, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomizedRecipesChangedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the other overload with a null parent and no attaching.
    return ViewDataBinding.<CustomizedRecipesChangedActivityBinding>inflateInternal(inflater, R.layout.customized_recipes_changed_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CustomizedRecipesChangedActivityBinding bind(@NonNull View view) {
    // The cast matches the type that the library builds for the
    // customized_recipes_changed_activity layout.
    return (CustomizedRecipesChangedActivityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.customized_recipes_changed_activity);
  }
}
