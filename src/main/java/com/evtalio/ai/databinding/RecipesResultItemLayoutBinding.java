/*
 * Holds two images, two texts and a loading container from recipes_result_item_layout as typed
 * fields. All five views arrive through the constructor from the concrete subclass. Its static
 * inflate and bind methods go through the data-binding framework with the default component.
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

@SuppressWarnings("unused")
public abstract class RecipesResultItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView1;

  @NonNull
  public final ImageView iconView2;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Each view is stored under the field with the matching parameter position, without a check. The
   * subclass must therefore pass the views in this exact order.
   */
  public RecipesResultItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconView1, ImageView iconView2, LinearLayout loadingLayout, TextView textView1,
      TextView textView2) {
    // The 0 means no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.loadingLayout = loadingLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static RecipesResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<RecipesResultItemLayoutBinding>inflateInternal(inflater, R.layout.recipes_result_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecipesResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<RecipesResultItemLayoutBinding>inflateInternal(inflater, R.layout.recipes_result_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RecipesResultItemLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from recipes_result_item_layout, reusing the default
    // component.
    return (RecipesResultItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recipes_result_item_layout);
  }
}
