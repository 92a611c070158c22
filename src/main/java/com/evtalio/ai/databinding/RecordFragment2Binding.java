/*
 * Holds typed references to the views of record_fragment2: the banner row with its close button,
 * the preview and bottom background images, the content and no-content layouts, and the input,
 * photo and audio record buttons. Both inflate methods and bind go through the default binding
 * component.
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

/**
 * Data binding for record_fragment2. RecordFragment2BindingImpl hands over only the root, so the views are found below it by the ids of RecordFragment2BindingImpl.sViewsWithIds.
 */
public abstract class RecordFragment2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerPreview;

  @NonNull
  public final android.widget.ImageView ivBottomBg;

  @NonNull
  public final com.evtalio.ai.widget.RecordNoContentLayout recordNoContentLayout;

  @NonNull
  public final com.evtalio.ai.widget.RecordContentLayout2 recordContentLayout;

  @NonNull
  public final android.widget.ImageView ivInputRecord;

  @NonNull
  public final android.widget.ImageView ivTakePhotoRecord;

  @NonNull
  public final android.widget.ImageView ivAudioRecord;

  @NonNull
  public final android.widget.LinearLayout llBanner;

  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.ImageView ivCloseBanner;

  /**
   * Unlike the other bindings here, the subclass chooses the component object and the number of
   * tracked variables; both are passed up unchanged.
   */
  protected RecordFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup searches the whole tree under _root and takes the first view with that id, so
    // each id needs to be unique in the layout for the right view to be found.
    this.bannerPreview = _root.findViewById(R.id.banner_preview);
    this.ivBottomBg = _root.findViewById(R.id.iv_bottom_bg);
    this.recordNoContentLayout = _root.findViewById(R.id.record_no_content_layout);
    this.recordContentLayout = _root.findViewById(R.id.record_content_layout);
    this.ivInputRecord = _root.findViewById(R.id.iv_input_record);
    this.ivTakePhotoRecord = _root.findViewById(R.id.iv_take_photo_record);
    this.ivAudioRecord = _root.findViewById(R.id.iv_audio_record);
    this.llBanner = _root.findViewById(R.id.ll_banner);
    this.ivBanner = _root.findViewById(R.id.iv_banner);
    this.ivCloseBanner = _root.findViewById(R.id.iv_close_banner);
  }

  /**
   * attachToRoot true adds the tree to root; false keeps it detached but still builds its layout
   * params for root.
   */
  @NonNull
  public static RecordFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecordFragment2Binding>inflateInternal(inflater, R.layout.record_fragment2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RecordFragment2Binding>inflateInternal(inflater, R.layout.record_fragment2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from record_fragment2 and casts the result to this type.
   */
  public static RecordFragment2Binding bind(@NonNull View view) {
    return (RecordFragment2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.record_fragment2);
  }
}
