/*
 * Declares the typed view holder for item_recycler_gallery_add_view, exposing one FrameLayout as
 * container. Subclasses hand the found view to the constructor. The static methods inflate the
 * layout or bind an existing view through the default binding component.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class ItemRecyclerGalleryAddViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ItemRecyclerGalleryAddViewBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout container) {
    // Zero local fields, so this binding watches no observable data.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static ItemRecyclerGalleryAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through; with false, root only supplies layout parameters.
    return ViewDataBinding.<ItemRecyclerGalleryAddViewBinding>inflateInternal(inflater, R.layout.item_recycler_gallery_add_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerGalleryAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemRecyclerGalleryAddViewBinding>inflateInternal(inflater, R.layout.item_recycler_gallery_add_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecyclerGalleryAddViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return (ItemRecyclerGalleryAddViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recycler_gallery_add_view);
  }
}
