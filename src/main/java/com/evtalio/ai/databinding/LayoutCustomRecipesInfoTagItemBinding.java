/*
 * Declares the typed view holder for layout_custom_recipes_info_tag_item, exposing a single
 * TextView as tagText. A subclass passes in the found view. The static methods inflate the layout
 * or bind an existing view through the default binding component.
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

public abstract class LayoutCustomRecipesInfoTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  public LayoutCustomRecipesInfoTagItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tagText) {
    // Zero local fields, so nothing observable is tracked and no data change causes a rebind.
    super((Object) _bindingComponent, _root, 0);
    this.tagText = tagText;
  }

  @NonNull
  public static LayoutCustomRecipesInfoTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<LayoutCustomRecipesInfoTagItemBinding>inflateInternal(inflater, R.layout.layout_custom_recipes_info_tag_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomRecipesInfoTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all, so the returned root carries no parent layout parameters.
    return ViewDataBinding.<LayoutCustomRecipesInfoTagItemBinding>inflateInternal(inflater, R.layout.layout_custom_recipes_info_tag_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCustomRecipesInfoTagItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return (LayoutCustomRecipesInfoTagItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_custom_recipes_info_tag_item);
  }
}
