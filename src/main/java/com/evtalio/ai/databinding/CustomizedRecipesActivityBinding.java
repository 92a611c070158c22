/*
 * Holds the customized recipes screen's views that code works with: the first, second and
 * step-four layouts, the background and close images, and statueView. The constructor sets each of
 * these once in a final field. The static inflate and bind methods create the concrete binding for
 * this layout through the library's default component. Callers get a binding from those methods
 * rather than calling the constructor.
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
import com.evtalio.ai.widget.CustomizedRecipesStepFourLayout;
import com.evtalio.ai.widget.FirstCustomizedRecipesLayout;
import com.evtalio.ai.widget.SecondCustomizedRecipesLayout;

public abstract class CustomizedRecipesActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CustomizedRecipesStepFourLayout customFinishLayout;

  @NonNull
  public final FirstCustomizedRecipesLayout firstCustomLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SecondCustomizedRecipesLayout secondCustomLayout;

  @NonNull
  public final View statueView;

  public CustomizedRecipesActivityBinding(DataBindingComponent _bindingComponent, View _root,
      CustomizedRecipesStepFourLayout customFinishLayout,
      FirstCustomizedRecipesLayout firstCustomLayout, ImageView ivBackground, ImageView ivClose,
      SecondCustomizedRecipesLayout secondCustomLayout, View statueView) {
    // The 0 means no observed local fields, so no data change in this layout can trigger a rebind.
    super((Object) _bindingComponent, _root, 0);
    this.customFinishLayout = customFinishLayout;
    this.firstCustomLayout = firstCustomLayout;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.secondCustomLayout = secondCustomLayout;
    this.statueView = statueView;
  }

  @NonNull
  public static CustomizedRecipesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root take layout params from it even when attachToParent is false.
    return ViewDataBinding.<CustomizedRecipesActivityBinding>inflateInternal(inflater, R.layout.customized_recipes_activity, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomizedRecipesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<CustomizedRecipesActivityBinding>inflateInternal(inflater, R.layout.customized_recipes_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CustomizedRecipesActivityBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build for a view inflated from
    // customized_recipes_activity.
    return (CustomizedRecipesActivityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.customized_recipes_activity);
  }
}
