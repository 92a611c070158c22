/*
 * Holds typed references to the views of the home_ai_discern_take_photo_dialog layout and offers
 * the usual ways to get one: inflate a new view tree or bind an existing one. The constructor
 * looks each view up by id under the root it is given, so every field is set once and only read
 * afterwards.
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
 * Data binding for home_ai_discern_take_photo_dialog. HomeAiDiscernTakePhotoDialogBindingImpl hands over only the root layout, so the views are found below it by the ids of HomeAiDiscernTakePhotoDialogBindingImpl.sViewsWithIds.
 */
public abstract class HomeAiDiscernTakePhotoDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.th.android.widget.framelayout.RoundFrameLayout cameraPreviewLayout;

  @NonNull
  public final android.widget.FrameLayout previewContainer;

  @NonNull
  public final com.th.android.widget.round.RoundLinearLayout llLoading;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView tvLoading;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat flBottom;

  @NonNull
  public final android.widget.ImageView ivTakePhoto;

  @NonNull
  public final android.widget.ImageView ivOpenAlbum;

  /**
   * The 0 passed up means the binding tracks no variables or observable fields, so nothing here
   * schedules a rebind; the fields only point at views.
   */
  protected HomeAiDiscernTakePhotoDialogBinding(DataBindingComponent _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.cameraPreviewLayout = _root.findViewById(R.id.camera_preview_layout);
    this.previewContainer = _root.findViewById(R.id.previewContainer);
    this.llLoading = _root.findViewById(R.id.ll_loading);
    this.progress = _root.findViewById(R.id.progress);
    this.tvLoading = _root.findViewById(R.id.tv_loading);
    this.flBottom = _root.findViewById(R.id.fl_bottom);
    this.ivTakePhoto = _root.findViewById(R.id.iv_take_photo);
    this.ivOpenAlbum = _root.findViewById(R.id.iv_open_album);
  }

  /**
   * With attachToRoot true the new tree is added to root; with false it stays detached and root
   * only supplies its layout params.
   */
  @NonNull
  public static HomeAiDiscernTakePhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeAiDiscernTakePhotoDialogBinding>inflateInternal(inflater, R.layout.home_ai_discern_take_photo_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflater drops the top view's layout_ attributes.
   */
  @NonNull
  public static HomeAiDiscernTakePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeAiDiscernTakePhotoDialogBinding>inflateInternal(inflater, R.layout.home_ai_discern_take_photo_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the same default component as the
   * inflate methods.
   */
  public static HomeAiDiscernTakePhotoDialogBinding bind(@NonNull View view) {
    return (HomeAiDiscernTakePhotoDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_ai_discern_take_photo_dialog);
  }
}
