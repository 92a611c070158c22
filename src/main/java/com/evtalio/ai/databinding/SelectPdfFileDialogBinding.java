/*
 * Holds typed references to a file-selection dialog's title bar, close and upload images, file
 * list and other-file text from select_pdf_file_dialog. Both inflate overloads create the tree
 * through inflateInternal with the default binding component, the shorter one with no parent and
 * no attach. bind wraps an existing tree and casts the result, and a subclass handles rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;

@SuppressWarnings("unused")
public abstract class SelectPdfFileDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvOtherFile;

  @NonNull
  public final View titleBar;

  /**
   * ivClose and ivUpload are adjacent and share a type, so swapping them compiles and binds the
   * wrong image.
   */
  public SelectPdfFileDialogBinding(DataBindingComponent _bindingComponent, View _root,
      View titleBar, ImageView ivClose, ImageView ivUpload, RecyclerView rvFile,
      TextView tvOtherFile) {
    // The 0 passed on means no observable local fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.ivClose = ivClose;
    this.ivUpload = ivUpload;
    this.rvFile = rvFile;
    this.tvOtherFile = tvOtherFile;
  }

  @NonNull
  public static SelectPdfFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SelectPdfFileDialogBinding>inflateInternal(inflater, R.layout.select_pdf_file_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectPdfFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are ignored, and the caller must add the
    // root to a hierarchy.
    return ViewDataBinding.<SelectPdfFileDialogBinding>inflateInternal(inflater, R.layout.select_pdf_file_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SelectPdfFileDialogBinding bind(@NonNull View view) {
    return (SelectPdfFileDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_pdf_file_dialog);
  }
}
