/*
 * Concrete binding that colours the sheet item's text from the chosen variable. setVariable and
 * invalidateAll record dirty bits under the object's lock and request a rebind. executeBindings
 * later takes and clears those bits together and, if either is set, applies the matching colour.
 */
package com.th.android.widget.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.android.widget.R;

public class ThItemSheetDialogBindingImpl extends ThItemSheetDialogBinding {

  // bit 0 (0x1L): chosen changed, bit 1 (0x2L): full rebind requested
  public long mDirtyFlags;

  public ThItemSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root_, TextView itemText) {
        super(bindingComponent, root_,  itemText);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object v) {
    // Variable id 1 is the chosen key in BindingKeys; other ids return false so the caller knows
    // they were not handled.
    if (1 == variableId) {
      this.chosen = (Boolean) v;
      synchronized(this) {
        mDirtyFlags |= 1;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing any pending bits with the full-rebind bit.
      mDirtyFlags = 2;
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset together under the lock, so a setVariable that runs after this sets its bit
      // again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean chosen = this.chosen;
    int chosenViewDataBindingSafeUnboxChosenTthIhTextSheetItemChosenThIhTextSheetItemNormal = 0;
    // Either bit means the colour must be recomputed; safeUnbox turns a null chosen into false, so
    // an unset variable gets the normal colour.
    if ((dirtyFlags & 0x3L) != 0) {

        // read safeUnbox(chosen)
        boolean chosen_boolean = ViewDataBinding.safeUnbox(chosen);
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= chosen_boolean ? 0x8L : 0x4L;
        }
        // read safeUnbox(chosen) ? @color/ih_text_sheet_item_chosen : @color/ih_text_sheet_item_normal
        chosenViewDataBindingSafeUnboxChosenTthIhTextSheetItemChosenThIhTextSheetItemNormal = ((chosen_boolean) ? (getColorFromResource(itemText, R.color.ih_text_sheet_item_chosen)) : (getColorFromResource(itemText, R.color.ih_text_sheet_item_normal)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.itemText.setTextColor(chosenViewDataBindingSafeUnboxChosenTthIhTextSheetItemChosenThIhTextSheetItemNormal);
    }
  }
}
