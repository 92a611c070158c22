/*
 * Holds typed references to a frame container and a recycler list from the record_gallery_layout
 * resource. It also offers static ways to get an instance: both inflate overloads build a new view
 * tree through ViewDataBinding.inflateInternal with the default binding component, while bind
 * wraps a tree that already exists, and a subclass supplies the rebinding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;

@SuppressWarnings("unused")
public abstract class RecordGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout galleryContainer;

  @NonNull
  public final RecyclerView galleryList;

  public RecordGalleryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout galleryContainer, RecyclerView galleryList) {
    // The last argument, 0, is the count of observable local fields; this layout tracks none, so
    // no change listeners are set up.
    super((Object) _bindingComponent, _root, 0);
    this.galleryContainer = galleryContainer;
    this.galleryList = galleryList;
  }

  @NonNull
  public static RecordGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecordGalleryLayoutBinding>inflateInternal(inflater, R.layout.record_gallery_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied, and the caller must
    // attach the root itself.
    return ViewDataBinding.<RecordGalleryLayoutBinding>inflateInternal(inflater, R.layout.record_gallery_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RecordGalleryLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (RecordGalleryLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.record_gallery_layout);
  }
}
