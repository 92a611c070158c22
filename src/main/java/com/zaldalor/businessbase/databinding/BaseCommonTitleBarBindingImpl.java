/*
 * The concrete title bar binding with no variables or observed fields. invalidateAll sets the
 * single dirty bit and requests a rebind, and executeBindings clears it. Both access the flag
 * under the instance lock, which hasPendingBindings also takes.
 */
package com.zaldalor.businessbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldalor.businessbase.R;

public class BaseCommonTitleBarBindingImpl extends BaseCommonTitleBarBinding {
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the layout's three views that carry IDs to binding slots 1 to 3.
    sViewsWithIds.put(R.id.containerBack, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.cn_menu, 3);
  }

  public BaseCommonTitleBarBindingImpl(DataBindingComponent bindingComponent, View root,
      FrameLayout cnMenu, FrameLayout containerBack, TextView titleView) {
    super(bindingComponent, root, cnMenu, containerBack, titleView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The single bit means a full rebind is pending until executeBindings runs.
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
    // Every variable ID is accepted and the value is dropped.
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
      // Clearing the flag is all the work a rebind does here.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
