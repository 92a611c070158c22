/*
 * The concrete share dialog binding, with no variables and no observed fields. Its one dirty flag
 * records only that a rebind was requested, and executeBindings just clears it. Reads and writes
 * of mDirtyFlags happen under the instance lock, so hasPendingBindings sees what invalidateAll set
 * or executeBindings cleared.
 */
package com.zaldalor.businessbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldalor.businessbase.R;

public class BaseCommonShareDialogBindingImpl extends BaseCommonShareDialogBinding {
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the layout's six views that carry IDs to binding slots 1 to 6.
    sViewsWithIds.put(R.id.ll_share_channel_content, 1);
    sViewsWithIds.put(R.id.ll_wx_session_share, 2);
    sViewsWithIds.put(R.id.ll_moments_share, 3);
    sViewsWithIds.put(R.id.ll_save_image, 4);
    sViewsWithIds.put(R.id.ll_cancel_content, 5);
    sViewsWithIds.put(R.id.ll_share_dialog_cancel, 6);
  }

  public BaseCommonShareDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      LinearLayout cancelContent, LinearLayout shareChannelContent, ImageView saveImage,
      LinearLayout wxSessionShare) {
    super(bindingComponent, root, cancelContent, shareChannelContent, saveImage, wxSessionShare);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag and stands for a full rebind; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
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
    // Reports success for any variable ID without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
