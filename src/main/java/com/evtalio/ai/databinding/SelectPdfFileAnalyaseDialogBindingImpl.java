/*
 * Concrete binding for the PDF analysis dialog. It holds no variables, so rebinding is bookkeeping
 * only: invalidateAll sets the dirty flag to 1 and requests a rebind, hasPendingBindings reports
 * whether the flag is nonzero, and executeBindings clears it to 0 without touching any view. The
 * constructor only forwards its root and eight views to the base class in the same order, and a
 * static table ties eleven view ids to slots.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.evtalio.ai.R;

public class SelectPdfFileAnalyaseDialogBindingImpl extends SelectPdfFileAnalyaseDialogBinding {

  /**
   * Default 0, so a fresh instance reports no pending bindings until invalidateAll runs.
   */
  public long mDirtyFlags;

  public SelectPdfFileAnalyaseDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      EditText etResult, View ivTopBg, ImageView ivCloseButton, ImageView ivConfirm,
      LinearLayout llUploading, LinearLayout llAnalyse, LinearLayout llResult,
      LottieAnimationView lottieAnim) {
    super(bindingComponent, root, etResult, ivTopBg, ivCloseButton, ivConfirm, llUploading,
        llAnalyse, llResult, lottieAnim);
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
    // Any variableId is accepted and returns true, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so a change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Eleven slots from 1 to 11. iv_close in slot 2 backs the field ivCloseButton; iv_top_bg,
   * tv_title and iv_uploading have no fields.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top_bg, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_center_bg, 4);
    sViewsWithIds.put(R.id.ll_uploading, 5);
    sViewsWithIds.put(R.id.iv_uploading, 6);
    sViewsWithIds.put(R.id.ll_analyse, 7);
    sViewsWithIds.put(R.id.lottie_anim, 8);
    sViewsWithIds.put(R.id.ll_result, 9);
    sViewsWithIds.put(R.id.et_result, 10);
    sViewsWithIds.put(R.id.iv_confirm, 11);
  }

}
