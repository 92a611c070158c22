/*
 * Concrete binding for the file-selection dialog with no variables. Its only state is a dirty flag
 * that invalidateAll sets to 1 before requesting a rebind, hasPendingBindings tests for nonzero,
 * and executeBindings clears to 0. The constructor forwards the root and five views unchanged, and
 * a static table ties nine view ids to slots.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;

public class SelectPdfFileDialogBindingImpl extends SelectPdfFileDialogBinding {

  /**
   * Default 0; nothing here invalidates on construction, so no bindings are pending at first.
   */
  public long mDirtyFlags;

  public SelectPdfFileDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      View titleBar, ImageView ivClose, ImageView ivUpload, RecyclerView rvFile,
      TextView tvOtherFile) {
    // The arguments keep the base class order, with ivClose before ivUpload.
    super(bindingComponent, root, titleBar, ivClose, ivUpload, rvFile, tvOtherFile);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since there are no observed fields to react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Nine slots from 1 to 9. title_bar, tv_title, tv_file_title and ll_other have no fields. Ids
   * such as iv_close repeat across dialogs because each map is per class.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_center_bg, 4);
    sViewsWithIds.put(R.id.tv_file_title, 5);
    sViewsWithIds.put(R.id.ll_other, 6);
    sViewsWithIds.put(R.id.tv_other_file, 7);
    sViewsWithIds.put(R.id.rv_file, 8);
    sViewsWithIds.put(R.id.iv_upload, 9);
  }

}
