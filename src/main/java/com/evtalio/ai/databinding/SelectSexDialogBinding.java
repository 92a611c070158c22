/*
 * Exposes four ImageViews of the select_sex_dialog layout as typed fields and builds the object
 * either by inflating that layout or by attaching to an already inflated view. All three factory
 * methods use the default binding component, so a component set once in DataBindingUtil applies to
 * every instance created here.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class SelectSexDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final ImageView manIcon;

  @NonNull
  public final ImageView womenIcon;

  /**
   * womenIcon comes before manIcon here, while the fields declare manIcon first. Positional
   * callers must follow this parameter list, not the field order.
   */
  public SelectSexDialogBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView closeIcon, ImageView womenIcon, ImageView manIcon, ImageView confirmIcon) {
    // A count of 0 means no observable fields are tracked for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.closeIcon = closeIcon;
    this.womenIcon = womenIcon;
    this.manIcon = manIcon;
    this.confirmIcon = confirmIcon;
  }

  /**
   * Inflates under the given parent with the caller's attach choice. The returned object already
   * holds all four icons.
   */
  @NonNull
  public static SelectSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<SelectSexDialogBinding>inflateInternal(inflater, R.layout.select_sex_dialog, root, attachToRoot, defaultComponent);
  }

  /**
   * Uses a null parent and no attachment.
   */
  @NonNull
  public static SelectSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<SelectSexDialogBinding>inflateInternal(inflater, R.layout.select_sex_dialog, null, false, defaultComponent);
  }

  /**
   * Wraps an existing view from this layout and casts the looked-up binding to this type.
   */
  public static SelectSexDialogBinding bind(@NonNull View view) {
    return (SelectSexDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_sex_dialog);
  }
}
