/*
 * Declares a view holder for item_recycler_gallery_view that exposes no views, only the root
 * through the base class. The static methods inflate the layout or bind an existing view through
 * the default binding component.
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

public abstract class ItemRecyclerGalleryViewBinding extends ViewDataBinding {
  /**
   * Takes the component as a plain Object and passes the local field count straight through,
   * unlike the sibling bindings that fix it at 0.
   */
  public ItemRecyclerGalleryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecyclerGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through; with false, root only supplies layout parameters.
    return ViewDataBinding.<ItemRecyclerGalleryViewBinding>inflateInternal(inflater, R.layout.item_recycler_gallery_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRecyclerGalleryViewBinding>inflateInternal(inflater, R.layout.item_recycler_gallery_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecyclerGalleryViewBinding bind(@NonNull View view) {
    return (ItemRecyclerGalleryViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recycler_gallery_view);
  }
}
