/*
 * Gives typed access to the views of home_second_customeized_recipes_layout: a diet container,
 * edit buttons for day, diet, info and tags, a finish button, the tag list and the age, sex,
 * height and weight texts. Instances come from the inflate and bind methods, after which every
 * field is a fixed reference.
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
 * Data binding for home_second_customeized_recipes_layout (a merge layout); the fields follow the order in which HomeSecondCustomeizedRecipesLayoutBindingImpl passes them.
 */
public abstract class HomeSecondCustomeizedRecipesLayoutBinding extends ViewDataBinding {
  /**
   * cnDiet is a LinearLayout here, unlike the ConstraintLayout step containers of the first
   * recipes layout binding.
   */
  @NonNull
  public final android.widget.LinearLayout cnDiet;

  @NonNull
  public final android.widget.ImageView ivDayEdit;

  @NonNull
  public final android.widget.ImageView ivDietEdit;

  @NonNull
  public final android.widget.ImageView ivFinish;

  @NonNull
  public final android.widget.ImageView ivInfoEdit;

  @NonNull
  public final android.widget.ImageView ivTagEdit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * The tag list; the binding sets nothing on it, so its adapter and layout manager are the
   * caller's to provide.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTag;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvDayTitle;

  @NonNull
  public final android.widget.TextView tvHeight;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvWeight;

  /**
   * Fourteen views, taken in field order; five ImageViews and six TextViews sit side by side, so
   * reordering arguments compiles yet binds wrong views.
   */
  protected HomeSecondCustomeizedRecipesLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      android.widget.LinearLayout cnDiet,
      android.widget.ImageView ivDayEdit,
      android.widget.ImageView ivDietEdit,
      android.widget.ImageView ivFinish,
      android.widget.ImageView ivInfoEdit,
      android.widget.ImageView ivTagEdit,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      androidx.recyclerview.widget.RecyclerView rvTag,
      android.widget.TextView tvAge,
      android.widget.TextView tvDayTitle,
      android.widget.TextView tvHeight,
      android.widget.TextView tvHint,
      android.widget.TextView tvSex,
      android.widget.TextView tvWeight) {
    // Zero tracked variables; the fields are plain view references that never change after this
    // constructor.
    super((Object) _bindingComponent, _root, 0);
    this.cnDiet = cnDiet;
    this.ivDayEdit = ivDayEdit;
    this.ivDietEdit = ivDietEdit;
    this.ivFinish = ivFinish;
    this.ivInfoEdit = ivInfoEdit;
    this.ivTagEdit = ivTagEdit;
    this.contentLayout = contentLayout;
    this.rvTag = rvTag;
    this.tvAge = tvAge;
    this.tvDayTitle = tvDayTitle;
    this.tvHeight = tvHeight;
    this.tvHint = tvHint;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
  }

  /**
   * A merge layout needs a non-null root with attachToRoot true; its children are added straight
   * into root.
   */
  @NonNull
  public static HomeSecondCustomeizedRecipesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeSecondCustomeizedRecipesLayoutBinding>inflateInternal(inflater, R.layout.home_second_customeized_recipes_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same layout and default component, with no parent given.
   */
  @NonNull
  public static HomeSecondCustomeizedRecipesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeSecondCustomeizedRecipesLayoutBinding>inflateInternal(inflater, R.layout.home_second_customeized_recipes_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a tree already inflated from this layout instead of creating views.
   */
  public static HomeSecondCustomeizedRecipesLayoutBinding bind(@NonNull View view) {
    return (HomeSecondCustomeizedRecipesLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_second_customeized_recipes_layout);
  }
}
