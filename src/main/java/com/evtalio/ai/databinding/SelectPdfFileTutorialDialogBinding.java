/*
 * Holds typed references to the widgets of the select_pdf_file_tutorial_dialog layout, including a
 * BannerViewPager, and produces them either by inflating that layout or by wrapping a view that is
 * already inflated. A caller gets an instance from one of the inflate overloads or from bind and
 * then reaches each widget through the final fields. Every factory uses the default binding
 * component from DataBindingUtil, and the concrete subclass supplies the rebinding behaviour.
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
import com.zhpan.bannerview.BannerViewPager;

public abstract class SelectPdfFileTutorialDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView hintCountText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BannerViewPager viewPager;

  /**
   * Arguments are positional, and their order differs from the order the fields are declared in. A
   * caller must pass titleBar, closeButton, ivNext, previewImage, titleText, hintCountText and
   * viewPager in exactly this sequence, or views land in the wrong fields.
   */
  public SelectPdfFileTutorialDialogBinding(DataBindingComponent _bindingComponent, View _root,
      View titleBar, ImageView closeButton, ImageView ivNext,
      ImageView previewImage, TextView titleText, TextView hintCountText,
      BannerViewPager viewPager) {
    // A local field count of 0 tells the base binding that this layout tracks no observable
    // fields.
    super((Object) _bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.closeButton = closeButton;
    this.ivNext = ivNext;
    this.previewImage = previewImage;
    this.titleText = titleText;
    this.hintCountText = hintCountText;
    this.viewPager = viewPager;
  }

  /**
   * Passes root and attachToRoot through to the inflater together with the default component.
   */
  @NonNull
  public static SelectPdfFileTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<SelectPdfFileTutorialDialogBinding>inflateInternal(inflater, R.layout.select_pdf_file_tutorial_dialog, root, attachToRoot, defaultComponent);
  }

  /**
   * Behaves like the three-argument form with no parent and no attachment, so the root view gets
   * no layout params from a parent.
   */
  @NonNull
  public static SelectPdfFileTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<SelectPdfFileTutorialDialogBinding>inflateInternal(inflater, R.layout.select_pdf_file_tutorial_dialog, null, false, defaultComponent);
  }

  /**
   * Looks up the binding for this layout id on an existing view and casts the result to this type.
   */
  public static SelectPdfFileTutorialDialogBinding bind(@NonNull View view) {
    return (SelectPdfFileTutorialDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_pdf_file_tutorial_dialog);
  }
}
