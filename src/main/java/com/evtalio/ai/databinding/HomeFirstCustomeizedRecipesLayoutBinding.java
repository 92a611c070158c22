/*
 * Gives typed access to the views of home_first_customeized_recipes_layout: the step containers,
 * including the two custom step layouts, the edit and step buttons, the tag list and the texts for
 * age, sex, height and weight. The constructor only stores the views it is handed, and the static
 * methods inflate the layout or bind an existing tree through the default binding component.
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

/**
 * Data binding for home_first_customeized_recipes_layout (a merge layout); the fields follow the order in which HomeFirstCustomeizedRecipesLayoutBindingImpl passes them.
 */
public abstract class HomeFirstCustomeizedRecipesLayoutBinding extends ViewDataBinding {
  /**
   * Typed as the custom CustomizedRecipesStepFiveLayout, so callers reach its own methods without
   * casting.
   */
  @NonNull
  public final com.evtalio.ai.widget.CustomizedRecipesStepFiveLayout cnStepDay;

  @NonNull
  public final com.evtalio.ai.widget.CustomizedRecipesStepThreeLayout cnStepDiet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cnStepInfo;

  /**
   * The four dash views are plain View references; only View methods such as visibility are
   * available on them.
   */
  @NonNull
  public final android.view.View dash1;

  @NonNull
  public final android.view.View dash2;

  @NonNull
  public final android.view.View dash3;

  @NonNull
  public final android.view.View dash4;

  @NonNull
  public final android.widget.ImageView ivInfoEdit;

  @NonNull
  public final android.widget.ImageView ivNextStep;

  @NonNull
  public final android.widget.ImageView ivPreviewStep;

  @NonNull
  public final android.widget.ImageView ivSingleNextStep;

  @NonNull
  public final android.widget.ImageView ivTagEdit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * The binding holds the RecyclerView only and sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTag;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvHeight;

  @NonNull
  public final android.widget.TextView tvInfoTip;

  @NonNull
  public final android.widget.TextView tvNoTag;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvWeight;

  /**
   * Twenty views arrive in field order; several share a type (ImageView, TextView, View,
   * ConstraintLayout), so a wrong order would still compile and bind the wrong views.
   */
  protected HomeFirstCustomeizedRecipesLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      com.evtalio.ai.widget.CustomizedRecipesStepFiveLayout cnStepDay,
      com.evtalio.ai.widget.CustomizedRecipesStepThreeLayout cnStepDiet,
      androidx.constraintlayout.widget.ConstraintLayout cnStepInfo,
      android.view.View dash1,
      android.view.View dash2,
      android.view.View dash3,
      android.view.View dash4,
      android.widget.ImageView ivInfoEdit,
      android.widget.ImageView ivNextStep,
      android.widget.ImageView ivPreviewStep,
      android.widget.ImageView ivSingleNextStep,
      android.widget.ImageView ivTagEdit,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      androidx.recyclerview.widget.RecyclerView rvTag,
      android.widget.TextView tvAge,
      android.widget.TextView tvHeight,
      android.widget.TextView tvInfoTip,
      android.widget.TextView tvNoTag,
      android.widget.TextView tvSex,
      android.widget.TextView tvWeight) {
    // No tracked variables, so this binding never rebinds on its own.
    super((Object) _bindingComponent, _root, 0);
    this.cnStepDay = cnStepDay;
    this.cnStepDiet = cnStepDiet;
    this.cnStepInfo = cnStepInfo;
    this.dash1 = dash1;
    this.dash2 = dash2;
    this.dash3 = dash3;
    this.dash4 = dash4;
    this.ivInfoEdit = ivInfoEdit;
    this.ivNextStep = ivNextStep;
    this.ivPreviewStep = ivPreviewStep;
    this.ivSingleNextStep = ivSingleNextStep;
    this.ivTagEdit = ivTagEdit;
    this.contentLayout = contentLayout;
    this.rvTag = rvTag;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvInfoTip = tvInfoTip;
    this.tvNoTag = tvNoTag;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
  }

  /**
   * For this merge layout, pass a non-null root with attachToRoot true, since merged content has
   * no parent of its own and is added straight into root.
   */
  @NonNull
  public static HomeFirstCustomeizedRecipesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeFirstCustomeizedRecipesLayoutBinding>inflateInternal(inflater, R.layout.home_first_customeized_recipes_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same layout and default component, but with no parent and no attaching.
   */
  @NonNull
  public static HomeFirstCustomeizedRecipesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeFirstCustomeizedRecipesLayoutBinding>inflateInternal(inflater, R.layout.home_first_customeized_recipes_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a view tree built from this layout; the cast relies on the lookup for this layout id
   * returning this binding type.
   */
  public static HomeFirstCustomeizedRecipesLayoutBinding bind(@NonNull View view) {
    return (HomeFirstCustomeizedRecipesLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_first_customeized_recipes_layout);
  }
}
