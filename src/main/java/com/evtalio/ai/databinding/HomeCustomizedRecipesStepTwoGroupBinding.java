/*
 * Declares the typed holder for a group layout with a list and a title text, plus static helpers
 * that inflate it or fetch the binding of an existing view. The constructor stores both views in
 * final fields and tells the base class there are no observable fields. Both inflate overloads use
 * the same layout id and the default component. The one-argument form passes a null parent and
 * does not attach.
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

public abstract class HomeCustomizedRecipesStepTwoGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView titleText;

  public HomeCustomizedRecipesStepTwoGroupBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView tagList, TextView titleText) {
    // The 0 is the count of observable local fields, so nothing here is watched.
    super((Object) _bindingComponent, _root, 0);
    this.tagList = tagList;
    this.titleText = titleText;
  }

  @NonNull
  public static HomeCustomizedRecipesStepTwoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<HomeCustomizedRecipesStepTwoGroupBinding>inflateInternal(inflater, R.layout.home_customized_recipes_step_two_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCustomizedRecipesStepTwoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeCustomizedRecipesStepTwoGroupBinding>inflateInternal(inflater, R.layout.home_customized_recipes_step_two_group, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCustomizedRecipesStepTwoGroupBinding bind(@NonNull View view) {
    // Returns the existing binding for view under this layout, cast to this type.
    return (HomeCustomizedRecipesStepTwoGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_customized_recipes_step_two_group);
  }
}
