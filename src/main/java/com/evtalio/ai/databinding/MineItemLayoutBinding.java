/*
 * Holds the five views of mine_item_layout, three images and two texts, as non-null fields. The
 * concrete subclass hands in every one of these views through the constructor. Its static inflate
 * and bind methods go through the data-binding framework with the default component.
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

@SuppressWarnings("unused")
public abstract class MineItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView iconView2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView textView2;

  /**
   * The parameter order is ivRightIcon, iconView2, ivArrow, tvRight, textView2, and each view is
   * stored without a type or id check. A caller that swaps two views of the same type silently
   * binds the wrong one.
   */
  public MineItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivRightIcon,
      ImageView iconView2, ImageView ivArrow, TextView tvRight, TextView textView2) {
    // The trailing 0 means no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.ivRightIcon = ivRightIcon;
    this.iconView2 = iconView2;
    this.ivArrow = ivArrow;
    this.tvRight = tvRight;
    this.textView2 = textView2;
  }

  @NonNull
  public static MineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates mine_item_layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<MineItemLayoutBinding>inflateInternal(inflater, R.layout.mine_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MineItemLayoutBinding>inflateInternal(inflater, R.layout.mine_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MineItemLayoutBinding bind(@NonNull View view) {
    // Reuses the default component to bind a view already inflated from mine_item_layout.
    return (MineItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_item_layout);
  }
}
