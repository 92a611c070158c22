/*
 * Fills the three TextView fields of the step-five layout and keeps a dirty flag, with no data
 * variables. mapBindings gets a null id map, so all four slots are found by their layout tags.
 * Slot 0 holds a TextView that is not exposed as a field. Construction clears those tags, tags the
 * root and asks for a rebind, and that rebind only resets the flag.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HomeCustomizedRecipesStepFiveLayoutBindingImpl extends HomeCustomizedRecipesStepFiveLayoutBinding {

  /**
   * Starts with all bits set. The constructor's invalidateAll lowers it to 1, and executeBindings
   * lowers it to 0.
   */
  public long mDirtyFlags = -1L;

  public HomeCustomizedRecipesStepFiveLayoutBindingImpl(@Nullable DataBindingComponent root,
      @NonNull View[] views) {
    // Passing null for the id map means only tagged views are captured.
    this(root, views, mapBindings(root, views, 4, null, null));
  }

  private HomeCustomizedRecipesStepFiveLayoutBindingImpl(DataBindingComponent root, View[] views,
      Object[] objects) {
    super(root, views[0], (TextView) objects[1], (TextView) objects[2], (TextView) objects[3]);
    ((TextView) objects[0]).setTag(null);
    // All four slots were found by tag, so every tag is cleared after mapping.
    this.tvDay1.setTag(null);
    this.tvDay3.setTag(null);
    this.tvDay7.setTag(null);
    setRootTag(views);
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
      // The flag is read under the lock shared with invalidateAll and executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id returns true, and nothing is kept.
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
