/*
 * Declares the binding for the th_view_load_list layout, which holds a TextSwiperLayout, a
 * RecyclerView and three FrameLayouts: contentFrame, emptyContainer and errorContainer. The
 * constructor only stores the views it is handed. The factory methods go through ViewDataBinding
 * with the default component, which picks the concrete subclass from the layout id and supplies
 * those views. No variables or observable fields are tracked, hence the local field count of 0
 * passed to the superclass.
 */
package com.th.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.android.widget.R;
import com.th.android.widget.swipe.TextSwiperLayout;

public abstract class ThViewLoadListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextSwiperLayout swipeRefresh;

  public ThViewLoadListBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout contentFrame, FrameLayout emptyContainer, FrameLayout errorContainer,
      RecyclerView recyclerView, TextSwiperLayout swipeRefresh) {
    super((Object) _bindingComponent, _root, 0);
    this.contentFrame = contentFrame;
    this.emptyContainer = emptyContainer;
    this.errorContainer = errorContainer;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ThViewLoadListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ThViewLoadListBinding>inflateInternal(inflater, R.layout.th_view_load_list, null, false, component);
  }

  @NonNull
  public static ThViewLoadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ThViewLoadListBinding>inflateInternal(inflater, R.layout.th_view_load_list, root, attachToRoot, component);
  }

  public static ThViewLoadListBinding bind(@NonNull View view) {
    // The cast assumes the view tree was inflated from th_view_load_list; bind returns the binding
    // the library builds for that layout id.
    return (ThViewLoadListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.th_view_load_list);
  }
}
