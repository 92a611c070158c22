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
  public final androidx.constraintlayout.widget.ConstraintLayout aAge;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bBloodPressure;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cHipline;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dNeck;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout eWaist;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvHeight;

  @NonNull
  public final android.widget.TextView tvMotionStatus;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvDiseases;

  @NonNull
  public final android.widget.TextView tvWeight;

  protected HomeCustomeizedRecipesStepOneLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout aAge,
      androidx.constraintlayout.widget.ConstraintLayout bBloodPressure,
      androidx.constraintlayout.widget.ConstraintLayout cHipline,
      androidx.constraintlayout.widget.ConstraintLayout dNeck,
      androidx.constraintlayout.widget.ConstraintLayout eWaist,
      android.widget.EditText etName,
      android.widget.TextView tvBirthday,
      android.widget.TextView tvHeight,
      android.widget.TextView tvMotionStatus,
      android.widget.TextView tvSex,
      android.widget.TextView tvDiseases,
      android.widget.TextView tvWeight) {
    super((Object) _bindingComponent, _root, 0);
    this.aAge = aAge;
    this.bBloodPressure = bBloodPressure;
    this.cHipline = cHipline;
    this.dNeck = dNeck;
    this.eWaist = eWaist;
    this.etName = etName;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvMotionStatus = tvMotionStatus;
    this.tvSex = tvSex;
    this.tvDiseases = tvDiseases;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static HomeCustomeizedRecipesStepOneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeCustomeizedRecipesStepOneLayoutBinding>inflateInternal(inflater, R.layout.home_customeized_recipes_step_one_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCustomeizedRecipesStepOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeCustomeizedRecipesStepOneLayoutBinding>inflateInternal(inflater, R.layout.home_customeized_recipes_step_one_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCustomeizedRecipesStepOneLayoutBinding bind(@NonNull View view) {
    return (HomeCustomeizedRecipesStepOneLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_customeized_recipes_step_one_layout);
  }
}
