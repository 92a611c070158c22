/*
 * Holds typed references to a title bar and three images (close, look-detail, upload) from the
 * select_pdf_dialog resource. The inflate overloads create the tree through inflateInternal with
 * the default binding component, and bind wraps an existing tree; the subclass supplies rebinding.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

@SuppressWarnings("unused")
public abstract class SelectPdfDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLookDetail;

  @NonNull
  public final ImageView ivUploadFile;

  @NonNull
  public final View titleBar;

  /**
   * Unlike the sibling bindings, the root comes first and the binding component last. ivClose,
   * ivLookDetail and ivUploadFile share a type, so their order must match or the views get mixed
   * up.
   */
  public SelectPdfDialogBinding(View _root, View titleBar, ImageView ivClose,
      ImageView ivLookDetail, ImageView ivUploadFile, DataBindingComponent _bindingComponent) {
    super((Object) _bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.ivClose = ivClose;
    this.ivLookDetail = ivLookDetail;
    this.ivUploadFile = ivUploadFile;
  }

  @NonNull
  public static SelectPdfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SelectPdfDialogBinding>inflateInternal(inflater, R.layout.select_pdf_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectPdfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SelectPdfDialogBinding>inflateInternal(inflater, R.layout.select_pdf_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SelectPdfDialogBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from this layout.
    return (SelectPdfDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_pdf_dialog);
  }
}
