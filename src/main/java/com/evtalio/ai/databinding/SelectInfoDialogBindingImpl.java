/*
 * Concrete binding for the info dialog, which declares no variables, so its only state is a dirty
 * flag. invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings reports whether
 * the flag is nonzero, and executeBindings resets it to 0 without touching any view. A static
 * table maps seven view ids to slot numbers.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.AIDateWheelLayout;
import com.evtalio.ai.widget.AIHeightWheelLayout;
import com.evtalio.ai.widget.AIWeightWheelLayout;

public class SelectInfoDialogBindingImpl extends SelectInfoDialogBinding {

  /**
   * Left at the default 0 because the constructor doesn't call invalidateAll, so
   * hasPendingBindings answers false until something invalidates the binding.
   */
  public long mDirtyFlags;

  public SelectInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      AIDateWheelLayout birthdayWheel, AIHeightWheelLayout heightWheel, ImageView ivClose,
      ImageView ivConfirm, ImageView ivTitle, AIWeightWheelLayout weightWheel) {
    super(bindingComponent, root, birthdayWheel, heightWheel, ivClose, ivConfirm, ivTitle,
        weightWheel);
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
   * Slots run from 1 to 7 in the order the ids are listed; fl_content in slot 3 has no field on
   * the binding.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.fl_content, 3);
    sViewsWithIds.put(R.id.height_wheel, 4);
    sViewsWithIds.put(R.id.weight_wheel, 5);
    sViewsWithIds.put(R.id.birthday_wheel, 6);
    sViewsWithIds.put(R.id.iv_confirm, 7);
  }

}
