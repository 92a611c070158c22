/*
 * Exposes the background, cancel and close images of customeized_recipes_cancel_dialog. The
 * inflate overloads create the dialog's view tree, attached to a given parent or detached when the
 * parent is null and attachToRoot is false. bind wraps a view already inflated from that layout.
 * Every path uses the default binding component.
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

public abstract class CustomeizedRecipesCancelDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivClose;

  /**
   * All three parameters are ImageViews, so the compiler cannot catch swapped arguments; the
   * subclass must pass background, cancel and close in that order.
   */
  public CustomeizedRecipesCancelDialogBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBackground, ImageView ivCancel, ImageView ivClose) {
    super((Object) _bindingComponent, _root, 0);
    this.ivBackground = ivBackground;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
  }

  @NonNull
  public static CustomeizedRecipesCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomeizedRecipesCancelDialogBinding>inflateInternal(inflater, R.layout.customeized_recipes_cancel_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomeizedRecipesCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CustomeizedRecipesCancelDialogBinding>inflateInternal(inflater, R.layout.customeized_recipes_cancel_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CustomeizedRecipesCancelDialogBinding bind(@NonNull View view) {
    return (CustomeizedRecipesCancelDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.customeized_recipes_cancel_dialog);
  }
}
