/*
 * Declares the data-binding base type for home_wheel_picker_weight, exposing the content view plus
 * a weight wheel and a weight decimal wheel, both NumberWheelViews. The static inflate and bind
 * methods return the generated implementation, created with the default binding component.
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

public abstract class HomeWheelPickerWeightBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final NumberWheelView weightDecimalWheel;

  @NonNull
  public final NumberWheelView weightWheel;

  /**
   * The constructor takes weightWheel before weightDecimalWheel, which differs from the field
   * order. Subclasses must pass the two wheels in parameter order or the wheels end up swapped. No
   * local fields are observed.
   */
  public HomeWheelPickerWeightBinding(DataBindingComponent _bindingComponent, View _root, View contentView,
      NumberWheelView weightWheel, NumberWheelView weightDecimalWheel) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.weightWheel = weightWheel;
    this.weightDecimalWheel = weightDecimalWheel;
  }

  @NonNull
  public static HomeWheelPickerWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeWheelPickerWeightBinding>inflateInternal(inflater, R.layout.home_wheel_picker_weight, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWheelPickerWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<HomeWheelPickerWeightBinding>inflateInternal(inflater, R.layout.home_wheel_picker_weight, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeWheelPickerWeightBinding bind(@NonNull View view) {
    return (HomeWheelPickerWeightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_wheel_picker_weight);
  }
}
