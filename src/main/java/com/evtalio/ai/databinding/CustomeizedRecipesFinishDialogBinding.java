/*
 * Declares the views of the finish dialog that code can reach, and the static entry points that
 * create a binding for that layout. The two inflate overloads and bind all go through the library
 * with the default binding component. The concrete subclass supplies the views through the
 * constructor, which stores each one once in a final field.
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

public abstract class CustomeizedRecipesFinishDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View contentBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final TextView tvTitle;

  public CustomeizedRecipesFinishDialogBinding(DataBindingComponent _bindingComponent, View _root,
      View contentBg, ImageView ivClose, ImageView ivLook, TextView tvTitle) {
    // The trailing 0 registers no observed local fields, which matches a layout with no variables.
    super((Object) _bindingComponent, _root, 0);
    this.contentBg = contentBg;
    this.ivClose = ivClose;
    this.ivLook = ivLook;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomeizedRecipesFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. The binding is returned
    // either way.
    return ViewDataBinding.<CustomeizedRecipesFinishDialogBinding>inflateInternal(inflater, R.layout.customeized_recipes_finish_dialog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomeizedRecipesFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view gets no layout params from a container.
    return ViewDataBinding.<CustomeizedRecipesFinishDialogBinding>inflateInternal(inflater, R.layout.customeized_recipes_finish_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CustomeizedRecipesFinishDialogBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for a view inflated from the finish
    // dialog layout.
    return (CustomeizedRecipesFinishDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.customeized_recipes_finish_dialog);
  }
}
