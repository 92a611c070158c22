/*
 * Concrete gallery binding with no variables, so its work is only dirty-flag bookkeeping. The
 * constructor maps the roots into slots, hands the frame and list to the base class, clears their
 * tags and marks everything dirty. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecordGalleryLayoutBindingImpl extends RecordGalleryLayoutBinding {

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public RecordGalleryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Slot count 2 sizes the array that mapBindings fills from the roots; slot 1 holds the frame
    // and slot 0 the list.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
  }

  private RecordGalleryLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0]
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[0]
        );
    // Clears the tags the mapping step used to locate the views, so the tags don't linger on them.
    this.galleryContainer.setTag(null);
    this.galleryList.setTag(null);
    setRootTag(roots);
    invalidateAll();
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
}
