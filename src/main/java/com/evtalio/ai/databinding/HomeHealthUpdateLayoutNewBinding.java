/*
 * Gives typed access to the home_health_update_layout_new layout through data binding: the static
 * inflate and bind methods return the generated implementation for that layout, which fills in the
 * contentBg view, and callers read that view from the returned object.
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

public abstract class HomeHealthUpdateLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final View contentBg;

  /**
   * Passes 0 as the count of observed local fields, so no data-binding listeners are registered
   * for this layout.
   */
  public HomeHealthUpdateLayoutNewBinding(DataBindingComponent _bindingComponent, View _root, View contentBg) {
    super(_bindingComponent, _root, 0);
    this.contentBg = contentBg;
  }

  @NonNull
  public static HomeHealthUpdateLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeHealthUpdateLayoutNewBinding>inflateInternal(inflater, R.layout.home_health_update_layout_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHealthUpdateLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return ViewDataBinding.<HomeHealthUpdateLayoutNewBinding>inflateInternal(inflater, R.layout.home_health_update_layout_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeHealthUpdateLayoutNewBinding bind(@NonNull View view) {
    return (HomeHealthUpdateLayoutNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_health_update_layout_new);
  }
}
