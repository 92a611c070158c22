/*
 * Declares the typed holder for a group layout with a list and two text views, plus static helpers
 * that inflate it or find the binding of an existing view. The constructor stores the three views
 * in final fields and tells the base class there are no observable fields. Both inflate overloads
 * use the same layout id and the default component. The one-argument form inflates with no parent
 * and without attaching.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;

public abstract class HomeCustomizedRecipesStepThreeGroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  public HomeCustomizedRecipesStepThreeGroupLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView tagList, TextView titleText, TextView typeText) {
    // Zero local fields, so nothing in this layout is observed for changes.
    super((Object) _bindingComponent, _root, 0);
    this.tagList = tagList;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @NonNull
  public static HomeCustomizedRecipesStepThreeGroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. The returned binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<HomeCustomizedRecipesStepThreeGroupLayoutBinding>inflateInternal(inflater, R.layout.home_customized_recipes_step_three_group_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCustomizedRecipesStepThreeGroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeCustomizedRecipesStepThreeGroupLayoutBinding>inflateInternal(inflater, R.layout.home_customized_recipes_step_three_group_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCustomizedRecipesStepThreeGroupLayoutBinding bind(@NonNull View view) {
    // The cast result is this type only for views of this layout.
    return (HomeCustomizedRecipesStepThreeGroupLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_customized_recipes_step_three_group_layout);
  }
}
