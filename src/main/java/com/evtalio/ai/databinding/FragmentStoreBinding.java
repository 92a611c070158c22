/*
 * Base type for the fragment_store data-binding layout; it exposes no view fields, only the root.
 * bind and inflate pass the layout id and the default component to the data binding library and
 * cast the result, which relies on the library mapping fragment_store to the concrete subclass.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  /**
   * Unlike the sibling bindings, callers pass the local field count themselves; the subclass
   * passes 0.
   */
  public FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View view) {
    return (FragmentStoreBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_store);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params; attachToRoot then controls whether the tree is also
   * added to it.
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
