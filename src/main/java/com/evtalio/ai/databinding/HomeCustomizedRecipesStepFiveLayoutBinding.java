/*
 * Declares the typed holder for a layout with three TextView fields, plus static helpers that
 * inflate it or attach to an existing view. Both inflate overloads call inflateInternal with the
 * same layout id and the default component. The one-argument form passes a null parent and false
 * for attach. bind looks up the binding of an already-inflated view of this layout and casts it to
 * this type.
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

import com.evtalio.ai.R;

public abstract class HomeCustomizedRecipesStepFiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay7;

  public HomeCustomizedRecipesStepFiveLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvDay1, TextView tvDay3, TextView tvDay7) {
    // The 0 tells the base class there are no observable local fields to watch.
    super((Object) _bindingComponent, _root, 0);
    this.tvDay1 = tvDay1;
    this.tvDay3 = tvDay3;
    this.tvDay7 = tvDay7;
  }

  @NonNull
  public static HomeCustomizedRecipesStepFiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<HomeCustomizedRecipesStepFiveLayoutBinding>inflateInternal(inflater, R.layout.home_customized_recipes_step_five_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCustomizedRecipesStepFiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeCustomizedRecipesStepFiveLayoutBinding>inflateInternal(inflater, R.layout.home_customized_recipes_step_five_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCustomizedRecipesStepFiveLayoutBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (HomeCustomizedRecipesStepFiveLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_customized_recipes_step_five_layout);
  }
}
