/*
 * Declares the typed view holder for layout_user_info_tag_item, exposing the ImageView field
 * deleteButton and the TextView field tagText. A subclass supplies the found views to the
 * constructor. The static methods inflate the layout or bind an existing view through the default
 * binding component.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class LayoutUserInfoTagItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView tagText;

  public LayoutUserInfoTagItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView deleteButton, TextView tagText) {
    // Zero local fields, so no observable data is tracked.
    super((Object) _bindingComponent, _root, 0);
    this.deleteButton = deleteButton;
    this.tagText = tagText;
  }

  @NonNull
  public static LayoutUserInfoTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through; with false, root only lends layout parameters.
    return ViewDataBinding.<LayoutUserInfoTagItemBinding>inflateInternal(inflater, R.layout.layout_user_info_tag_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserInfoTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root.
    return ViewDataBinding.<LayoutUserInfoTagItemBinding>inflateInternal(inflater, R.layout.layout_user_info_tag_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUserInfoTagItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return (LayoutUserInfoTagItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_user_info_tag_item);
  }
}
