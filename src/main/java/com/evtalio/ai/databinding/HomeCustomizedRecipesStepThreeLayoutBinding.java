/*
 * Declares the typed holder for the step-three layout: two linear layouts, an edit field, an
 * image, a list and three text views. It also provides static helpers that inflate it or look up
 * the binding of an existing view. Subclasses pass all eight views to the constructor, which
 * stores them in final fields and registers no observable fields. The two inflate overloads share
 * the layout id and default component and differ only in parent and attach flag. bind fetches the
 * binding already set on a view of this layout.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;

public abstract class HomeCustomizedRecipesStepThreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioContainer;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llPressAudio;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvTitle;

  public HomeCustomizedRecipesStepThreeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout audioContainer, EditText etContent, ImageView ivSwitch,
      LinearLayout llPressAudio, RecyclerView tagList, TextView tvAudio,
      TextView tvContentNum, TextView tvTitle) {
    // Zero observable fields, so no field change can mark this binding dirty.
    super((Object) _bindingComponent, _root, 0);
    this.audioContainer = audioContainer;
    this.etContent = etContent;
    this.ivSwitch = ivSwitch;
    this.llPressAudio = llPressAudio;
    this.tagList = tagList;
    this.tvAudio = tvAudio;
    this.tvContentNum = tvContentNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeCustomizedRecipesStepThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<HomeCustomizedRecipesStepThreeLayoutBinding>inflateInternal(inflater, R.layout.home_customized_recipes_step_three_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCustomizedRecipesStepThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<HomeCustomizedRecipesStepThreeLayoutBinding>inflateInternal(inflater, R.layout.home_customized_recipes_step_three_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCustomizedRecipesStepThreeLayoutBinding bind(@NonNull View view) {
    // The cast is correct only for views inflated from this layout.
    return (HomeCustomizedRecipesStepThreeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_customized_recipes_step_three_layout);
  }
}
