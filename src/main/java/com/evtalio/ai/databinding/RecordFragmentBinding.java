/*
 * Wraps the record_fragment layout and exposes one view, recordRoot, set once in the constructor.
 * The inflate overloads and bind use DataBindingUtil's default component and ViewDataBinding's
 * layout-id based construction, then cast to this type.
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

public abstract class RecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View recordRoot;

  public RecordFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      View recordRoot) {
    // Registers no observable local fields, so field changes never reach this binding.
    super((Object) _bindingComponent, _root, 0);
    this.recordRoot = recordRoot;
  }

  @NonNull
  public static RecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated view goes into root, otherwise root only provides layout
    // params.
    return ViewDataBinding.<RecordFragmentBinding>inflateInternal(inflater, R.layout.record_fragment, root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static RecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and leaves attaching the view to the caller.
    return ViewDataBinding.<RecordFragmentBinding>inflateInternal(inflater, R.layout.record_fragment, null, false, defaultComponent);
  }

  public static RecordFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from record_fragment. The cast assumes the library builds a
    // RecordFragmentBinding for that layout id.
    return (RecordFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.record_fragment);
  }
}
