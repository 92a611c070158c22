/*
 * Wraps the record_content_tag_layout view tree and exposes four views: an icon, a
 * RecordContentTagView and two text fields. Each field is final and set only by the constructor.
 * Static inflate and bind methods route through ViewDataBinding with DataBindingUtil's default
 * component, and they cast the result to this type.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.RecordContentTagView;

public abstract class RecordContentTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecordContentTagView tagView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public RecordContentTagLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconImage, RecordContentTagView tagView, TextView titleText,
      TextView valueText) {
    // The final 0 means no observable local fields, so no field change ever triggers a rebind.
    super((Object) _bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.tagView = tagView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static RecordContentTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates record_content_tag_layout. If attachToRoot is true the root view is added to root,
    // otherwise root only shapes layout params.
    return ViewDataBinding.<RecordContentTagLayoutBinding>inflateInternal(inflater, R.layout.record_content_tag_layout, root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static RecordContentTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Shortcut for a detached inflate with no parent.
    return ViewDataBinding.<RecordContentTagLayoutBinding>inflateInternal(inflater, R.layout.record_content_tag_layout, null, false, defaultComponent);
  }

  public static RecordContentTagLayoutBinding bind(@NonNull View view) {
    // Builds the binding over a view that already holds this layout. The layout id decides which
    // binding class is made.
    return (RecordContentTagLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.record_content_tag_layout);
  }
}
