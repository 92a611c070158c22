/*
 * Wraps the record_content_layout view tree in a binding object with nine public view fields,
 * among them three RecordContentTagLayout widgets and a RecyclerView. The fields are final and set
 * only by the constructor. Both inflate overloads and bind go through ViewDataBinding with the
 * default component from DataBindingUtil, so the class that is built depends on the layout id.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.RecordContentTagLayout;

public abstract class RecordContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecordContentTagLayout topTagLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final RecordContentTagLayout firstTagLayout;

  @NonNull
  public final RecordContentTagLayout secondTagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView tvNoHint;

  public RecordContentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RecordContentTagLayout topTagLayout, ImageView coverImage, LinearLayout contentLayout,
      RecyclerView contentList, RecordContentTagLayout firstTagLayout,
      RecordContentTagLayout secondTagLayout, TextView titleText, TextView summaryText,
      TextView tvNoHint) {
    // No observable local fields are registered, so the binding never rebinds because of a field
    // change.
    super((Object) _bindingComponent, _root, 0);
    this.topTagLayout = topTagLayout;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.contentList = contentList;
    this.firstTagLayout = firstTagLayout;
    this.secondTagLayout = secondTagLayout;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.tvNoHint = tvNoHint;
  }

  @NonNull
  public static RecordContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The result is cast to this abstract type, so whatever the library builds for
    // record_content_layout must extend it.
    return ViewDataBinding.<RecordContentLayoutBinding>inflateInternal(inflater, R.layout.record_content_layout, root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static RecordContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a null root the inflater has no parent to supply layout params, and the view is
    // returned detached.
    return ViewDataBinding.<RecordContentLayoutBinding>inflateInternal(inflater, R.layout.record_content_layout, null, false, defaultComponent);
  }

  public static RecordContentLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from record_content_layout. The layout id, not the view's
    // class, decides the binding type.
    return (RecordContentLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.record_content_layout);
  }
}
