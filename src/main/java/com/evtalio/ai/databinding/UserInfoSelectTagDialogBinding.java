/*
 * Binds the user_info_select_tag_dialog layout and exposes only its titleBar view as a field, so
 * other widgets are reached through the root. Instances come from the inflate overloads or bind,
 * each using the default binding component. The concrete subclass adds the rebind cycle.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class UserInfoSelectTagDialogBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  /**
   * Takes a single view reference besides the component and root.
   */
  public UserInfoSelectTagDialogBinding(DataBindingComponent _bindingComponent, View _root,
      View titleBar) {
    // 0 means the layout has no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.titleBar = titleBar;
  }

  /**
   * Inflates under root, attaching when requested, with the default component.
   */
  @NonNull
  public static UserInfoSelectTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<UserInfoSelectTagDialogBinding>inflateInternal(inflater, R.layout.user_info_select_tag_dialog, root, attachToRoot, defaultComponent);
  }

  /**
   * Uses no parent and no attachment.
   */
  @NonNull
  public static UserInfoSelectTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<UserInfoSelectTagDialogBinding>inflateInternal(inflater, R.layout.user_info_select_tag_dialog, null, false, defaultComponent);
  }

  /**
   * Casts the binding looked up for this layout id on an existing view.
   */
  public static UserInfoSelectTagDialogBinding bind(@NonNull View view) {
    return (UserInfoSelectTagDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_info_select_tag_dialog);
  }
}
