/*
 * Abstract data binding for the th_item_sheet_dialog layout that holds the item text view and a
 * nullable chosen flag. Its static bind and inflate methods go through the data-binding library
 * with the default component and cast the result to this type.
 */
package com.th.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.android.widget.R;

public abstract class ThItemSheetDialogBinding extends ViewDataBinding {

  /**
   * Set through setVariable in the implementation; null is read as false when bindings run.
   */
  public Boolean chosen;

  public final TextView itemText;

  public ThItemSheetDialogBinding(DataBindingComponent bindingComponent, View root_, TextView itemText) {

    // Passes zero observable local fields, so no observable object is tracked for changes.
    super((Object) bindingComponent, root_, 0);
    this.itemText = itemText;
  }

  public static ThItemSheetDialogBinding bind(@NonNull View view) {

    return (ThItemSheetDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.th_item_sheet_dialog);
  }

  @NonNull
  public static ThItemSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ThItemSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.th_item_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ThItemSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {

    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ThItemSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.th_item_sheet_dialog, null, false, component);
  }
}
