/*
 * Typed holder for the history_fragment data-binding layout, exposing its refresh layout and its
 * recycler view. bind and inflate pass the layout id and the default component to the data binding
 * library. The library returns the concrete subclass mapped to that id, which is then cast.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evtalio.ai.R;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public HistoryFragmentBinding(DataBindingComponent bindingComponent, View root,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    // Registers no observable local fields.
    super((Object) bindingComponent, root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated history_fragment tree.
    return (HistoryFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.history_fragment);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return (HistoryFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.history_fragment, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the tree is also added
    // to it.
    return (HistoryFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.history_fragment, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
