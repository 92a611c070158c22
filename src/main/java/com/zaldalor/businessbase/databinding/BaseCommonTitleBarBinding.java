/*
 * The data binding base for the common title bar layout, exposing the menu container, back
 * container and title text view. inflate and bind go through ViewDataBinding with the default
 * component, which selects the generated class from the layout ID.
 */
package com.zaldalor.businessbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.businessbase.R;

public abstract class BaseCommonTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cnMenu;

  @NonNull
  public final FrameLayout containerBack;

  @NonNull
  public final TextView titleView;

  public BaseCommonTitleBarBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout cnMenu, FrameLayout containerBack, TextView titleView) {
    // The 0 is the number of observed local fields, so nothing here is watched.
    super((Object) _bindingComponent, _root, 0);
    // Unlike the share dialog binding, each field takes the parameter of the same name.
    this.cnMenu = cnMenu;
    this.containerBack = containerBack;
    this.titleView = titleView;
  }

  @NonNull
  public static BaseCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The root is inflated without a parent and not attached, so the caller places it.
    return ViewDataBinding.<BaseCommonTitleBarBinding>inflateInternal(inflater, R.layout.base_common_title_bar, null, false, component);
  }

  @NonNull
  public static BaseCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated bar is added to the given root.
    return ViewDataBinding.<BaseCommonTitleBarBinding>inflateInternal(inflater, R.layout.base_common_title_bar, root, attachToRoot, component);
  }

  public static BaseCommonTitleBarBinding bind(@NonNull View view) {
    // The layout ID tells the binding registry which generated binding to build for this view.
    return (BaseCommonTitleBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_common_title_bar);
  }
}
