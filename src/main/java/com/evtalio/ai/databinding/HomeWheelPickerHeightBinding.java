/*
 * Declares the data-binding base type for home_wheel_picker_height, holding its content view and
 * one NumberWheelView for height. The static inflate and bind methods return the generated
 * implementation, created with the default binding component.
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

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.evtalio.ai.R;

public abstract class HomeWheelPickerHeightBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final NumberWheelView heightWheel;

  /**
   * The local field count is fixed at 0, so no observable data is tracked. Both views are supplied
   * by the generated implementation and stored as given.
   */
  public HomeWheelPickerHeightBinding(DataBindingComponent _bindingComponent, View _root, View contentView,
      NumberWheelView heightWheel) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.heightWheel = heightWheel;
  }

  @NonNull
  public static HomeWheelPickerHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeWheelPickerHeightBinding>inflateInternal(inflater, R.layout.home_wheel_picker_height, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWheelPickerHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere until the caller adds it.
    return ViewDataBinding.<HomeWheelPickerHeightBinding>inflateInternal(inflater, R.layout.home_wheel_picker_height, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeWheelPickerHeightBinding bind(@NonNull View view) {
    return (HomeWheelPickerHeightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_wheel_picker_height);
  }
}
