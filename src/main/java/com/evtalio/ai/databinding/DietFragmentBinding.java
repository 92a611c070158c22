/*
 * Declares the typed view handles for the diet_fragment data-binding layout and the entry points
 * that build one. bind and inflate hand the layout id and the app's default component to the data
 * binding library, which returns the concrete subclass mapped to that id; the casts depend on that
 * mapping.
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

public abstract class DietFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View customizeClickView;

  @NonNull
  public final View recordClickView;

  @NonNull
  public final View statueView;

  public DietFragmentBinding(DataBindingComponent bindingComponent, View root,
      View customizeClickView, View recordClickView, View statueView) {
    // Registers zero observable local fields, so no property change on bound data triggers a
    // rebind.
    super((Object) bindingComponent, root, 0);
    this.customizeClickView = customizeClickView;
    this.recordClickView = recordClickView;
    this.statueView = statueView;
  }

  /**
   * Wraps an already inflated view tree; the view must be the root of a diet_fragment tree.
   */
  public static DietFragmentBinding bind(@NonNull View view) {
    return (DietFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.diet_fragment);
  }

  @NonNull
  public static DietFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return (DietFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.diet_fragment, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params; attachToRoot decides whether the tree is also added to
   * it.
   */
  @NonNull
  public static DietFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DietFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.diet_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
