/*
 * Gives code direct access to the views of the customized recipe info editing screen. These are
 * the back and finish images, the title text, statueView, and the step layouts for steps one, two,
 * three and five. Each view is stored once in a final field by the constructor. Callers get a
 * binding from the static inflate and bind methods, which pass the
 * customized_recipes_info_edit_activity layout id and the library's default component.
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
import com.evtalio.ai.widget.CustomizedRecipesStepFiveLayout;
import com.evtalio.ai.widget.CustomizedRecipesStepOneLayout;
import com.evtalio.ai.widget.CustomizedRecipesStepThreeLayout;
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout;

public abstract class CustomizedRecipesInfoEditActivityBinding extends
    androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final View statueView;

  /**
   * There are step layouts for one, two, three and five. No step-four layout is held by this
   * binding.
   */
  @NonNull
  public final CustomizedRecipesStepFiveLayout stepFiveLayout;

  @NonNull
  public final CustomizedRecipesStepOneLayout stepOneLayout;

  @NonNull
  public final CustomizedRecipesStepThreeLayout stepThreeLayout;

  @NonNull
  public final CustomizedRecipesStepTwoLayout stepTwoLayout;

  @NonNull
  public final TextView tvTitle;

  public CustomizedRecipesInfoEditActivityBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivFinish, View statueView,
      CustomizedRecipesStepFiveLayout stepFiveLayout, CustomizedRecipesStepOneLayout stepOneLayout,
      CustomizedRecipesStepThreeLayout stepThreeLayout,
      CustomizedRecipesStepTwoLayout stepTwoLayout, TextView tvTitle) {
    // The 0 registers no observed local fields, so this binding never reacts to data changes by
    // itself.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.statueView = statueView;
    this.stepFiveLayout = stepFiveLayout;
    this.stepOneLayout = stepOneLayout;
    this.stepThreeLayout = stepThreeLayout;
    this.stepTwoLayout = stepTwoLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomizedRecipesInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, the root takes its layout params. The root is added to parent only
    // when attachToParent is true.
    return ViewDataBinding.<CustomizedRecipesInfoEditActivityBinding>inflateInternal(inflater, R.layout.customized_recipes_info_edit_activity, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomizedRecipesInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<CustomizedRecipesInfoEditActivityBinding>inflateInternal(inflater, R.layout.customized_recipes_info_edit_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CustomizedRecipesInfoEditActivityBinding bind(@NonNull View view) {
    // The library uses the layout id to build the matching binding for a view inflated from the
    // info edit layout.
    return (CustomizedRecipesInfoEditActivityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.customized_recipes_info_edit_activity);
  }
}
