/*
 * Exposes typed references to the views of a PDF analysis dialog from
 * select_pdf_file_analyase_dialog. These are three linear-layout sections for uploading, analysing
 * and result, a result text field, a Lottie animation, a top background view, and close and
 * confirm images. The inflate overloads build the tree through inflateInternal with the default
 * binding component, and bind wraps a tree that already exists; a subclass handles rebinding.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evtalio.ai.R;

@SuppressWarnings("unused")
public abstract class SelectPdfFileAnalyaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final View ivTopBg;

  @NonNull
  public final LinearLayout llAnalyse;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llUploading;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * Order matters. ivCloseButton and ivConfirm share a type, and so do llUploading, llAnalyse and
   * llResult, so a swap compiles and binds the wrong view.
   */
  public SelectPdfFileAnalyaseDialogBinding(DataBindingComponent _bindingComponent, View _root,
      EditText etResult, View ivTopBg, ImageView ivCloseButton,
      ImageView ivConfirm, LinearLayout llUploading, LinearLayout llAnalyse,
      LinearLayout llResult, LottieAnimationView lottieAnim) {
    // 0 declares no observable local fields, so the base class registers no listeners.
    super((Object) _bindingComponent, _root, 0);
    this.etResult = etResult;
    this.ivTopBg = ivTopBg;
    this.ivCloseButton = ivCloseButton;
    this.ivConfirm = ivConfirm;
    this.llUploading = llUploading;
    this.llAnalyse = llAnalyse;
    this.llResult = llResult;
    this.lottieAnim = lottieAnim;
  }

  @NonNull
  public static SelectPdfFileAnalyaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<SelectPdfFileAnalyaseDialogBinding>inflateInternal(inflater, R.layout.select_pdf_file_analyase_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectPdfFileAnalyaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are dropped.
    return ViewDataBinding.<SelectPdfFileAnalyaseDialogBinding>inflateInternal(inflater, R.layout.select_pdf_file_analyase_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SelectPdfFileAnalyaseDialogBinding bind(@NonNull View view) {
    // The view must come from this layout for the cast to this type to hold.
    return (SelectPdfFileAnalyaseDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_pdf_file_analyase_dialog);
  }
}
