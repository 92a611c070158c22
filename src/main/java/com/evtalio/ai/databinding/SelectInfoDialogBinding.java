/*
 * Exposes typed references to a dialog's date, height and weight wheel layouts and its close,
 * confirm and title images, all from the select_info_dialog resource. Instances come from the
 * inflate overloads, which build a new view tree through inflateInternal with the default binding
 * component, or from bind, which wraps a tree already inflated. The concrete subclass handles
 * rebinding.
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
import com.evtalio.ai.widget.AIDateWheelLayout;
import com.evtalio.ai.widget.AIHeightWheelLayout;
import com.evtalio.ai.widget.AIWeightWheelLayout;

@SuppressWarnings("unused")
public abstract class SelectInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final AIDateWheelLayout birthdayWheel;

  @NonNull
  public final AIHeightWheelLayout heightWheel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final AIWeightWheelLayout weightWheel;

  /**
   * Parameter order is birthday, height, close, confirm, title, weight; the three images share a
   * type, so passing them out of order compiles but binds the wrong view.
   */
  public SelectInfoDialogBinding(DataBindingComponent _bindingComponent, View _root,
      AIDateWheelLayout birthdayWheel, AIHeightWheelLayout heightWheel, ImageView ivClose,
      ImageView ivConfirm, ImageView ivTitle, AIWeightWheelLayout weightWheel) {
    super((Object) _bindingComponent, _root, 0);
    this.birthdayWheel = birthdayWheel;
    this.heightWheel = heightWheel;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.ivTitle = ivTitle;
    this.weightWheel = weightWheel;
  }

  @NonNull
  public static SelectInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SelectInfoDialogBinding>inflateInternal(inflater, R.layout.select_info_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToRoot false, which leaves the
    // caller to add the root.
    return ViewDataBinding.<SelectInfoDialogBinding>inflateInternal(inflater, R.layout.select_info_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SelectInfoDialogBinding bind(@NonNull View view) {
    return (SelectInfoDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_info_dialog);
  }
}
