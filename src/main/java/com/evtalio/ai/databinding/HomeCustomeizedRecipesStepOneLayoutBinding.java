/*
 * Gives typed access to the step-one form views: the containers and text views for name, sex,
 * birthday, height and weight, the name EditText and a title hint. Callers get an instance from
 * inflate or bind, and the fields are then fixed references into that view tree.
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
 * Data binding for home_customeized_recipes_step_one_layout (a merge layout); the fields follow the order in which HomeCustomeizedRecipesStepOneLayoutBindingImpl passes them.
 */
public abstract class HomeCustomeizedRecipesStepOneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cnBirthday;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cnHeight;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cnName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cnSex;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cnWeight;

  /**
   * The only editable view; because it is typed EditText, callers can read and set its text
   * without a cast.
   */
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvHeight;

  @NonNull
  public final android.widget.TextView tvNameTitle;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvTitleHint;

  @NonNull
  public final android.widget.TextView tvWeight;

  /**
   * Each view arrives as an argument rather than by lookup, so the argument order must match the
   * field order; swapping two arguments of the same type still compiles and binds the wrong view.
   */
  protected HomeCustomeizedRecipesStepOneLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout cnBirthday,
      androidx.constraintlayout.widget.ConstraintLayout cnHeight,
      androidx.constraintlayout.widget.ConstraintLayout cnName,
      androidx.constraintlayout.widget.ConstraintLayout cnSex,
      androidx.constraintlayout.widget.ConstraintLayout cnWeight,
      android.widget.EditText etName,
      android.widget.TextView tvBirthday,
      android.widget.TextView tvHeight,
      android.widget.TextView tvNameTitle,
      android.widget.TextView tvSex,
      android.widget.TextView tvTitleHint,
      android.widget.TextView tvWeight) {
    // 0 tracked variables, so changes to data never trigger a rebind through this binding.
    super((Object) _bindingComponent, _root, 0);
    this.cnBirthday = cnBirthday;
    this.cnHeight = cnHeight;
    this.cnName = cnName;
    this.cnSex = cnSex;
    this.cnWeight = cnWeight;
    this.etName = etName;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvNameTitle = tvNameTitle;
    this.tvSex = tvSex;
    this.tvTitleHint = tvTitleHint;
    this.tvWeight = tvWeight;
  }

  /**
   * Because the layout is a merge, the inflater needs a non-null root with attachToRoot true; the
   * merged children then become children of root.
   */
  @NonNull
  public static HomeCustomeizedRecipesStepOneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeCustomeizedRecipesStepOneLayoutBinding>inflateInternal(inflater, R.layout.home_customeized_recipes_step_one_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCustomeizedRecipesStepOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeCustomeizedRecipesStepOneLayoutBinding>inflateInternal(inflater, R.layout.home_customeized_recipes_step_one_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds views already inflated from this layout, through the default component, which is null
   * unless DataBindingUtil.setDefaultComponent was called.
   */
  public static HomeCustomeizedRecipesStepOneLayoutBinding bind(@NonNull View view) {
    return (HomeCustomeizedRecipesStepOneLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_customeized_recipes_step_one_layout);
  }
}
