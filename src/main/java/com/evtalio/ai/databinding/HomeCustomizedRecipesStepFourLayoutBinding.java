/*
 * Declares the typed holder for a layout with two images, a container and a text view, plus static
 * helpers that inflate it or fetch the binding of an existing view. Subclasses hand the four views
 * to the constructor, which stores them in final fields and watches no observable fields. The
 * inflate overloads differ only in parent and attach flag. The one-argument form passes null and
 * false.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class HomeCustomizedRecipesStepFourLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView contentText;

  public HomeCustomizedRecipesStepFourLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView firstImage, LinearLayout container, ImageView secondImage,
      TextView contentText) {
    // The 0 means the base class watches no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.container = container;
    this.secondImage = secondImage;
    this.contentText = contentText;
  }

  @NonNull
  public static HomeCustomizedRecipesStepFourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null when none was set.
    return ViewDataBinding.<HomeCustomizedRecipesStepFourLayoutBinding>inflateInternal(inflater, R.layout.home_customized_recipes_step_four_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCustomizedRecipesStepFourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<HomeCustomizedRecipesStepFourLayoutBinding>inflateInternal(inflater, R.layout.home_customized_recipes_step_four_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCustomizedRecipesStepFourLayoutBinding bind(@NonNull View view) {
    // Returns the binding already tied to view for this layout, cast to this type.
    return (HomeCustomizedRecipesStepFourLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_customized_recipes_step_four_layout);
  }
}
