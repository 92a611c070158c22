/*
 * Concrete binding for the PDF selection dialog with no variables. Its whole state is a dirty flag
 * that invalidateAll sets to 1, hasPendingBindings reports, and executeBindings resets to 0.
 * setVariable accepts any id and stores nothing, and onFieldChange never asks for a rebind.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class SelectPdfDialogBindingImpl extends SelectPdfDialogBinding {

  /**
   * Starts at 0 because the constructor doesn't call invalidateAll.
   */
  public long mDirtyFlags;

  public SelectPdfDialogBindingImpl(View root, View titleBar, ImageView ivClose,
      ImageView ivLookDetail, ImageView ivUploadFile, DataBindingComponent bindingComponent) {
    // Passes the arguments on in the base class's order, root first and binding component last.
    super(root, titleBar, ivClose, ivLookDetail, ivUploadFile, bindingComponent);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Five slots from 1 to 5. title_bar in slot 1 has no field on the binding.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    // iv_center_bg in slot 3 is listed even though no field holds it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.iv_center_bg, 3);
    sViewsWithIds.put(R.id.iv_upload_file, 4);
    sViewsWithIds.put(R.id.iv_look_detail, 5);
  }

}
