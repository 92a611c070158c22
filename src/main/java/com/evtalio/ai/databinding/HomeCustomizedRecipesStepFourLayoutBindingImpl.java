/*
 * Fills the four fields of the step-four layout and keeps a dirty flag, with no data variables.
 * mapBindings fills four slots. Slot 3 comes from the loading_view id, and slots 0 to 2 from their
 * layout tags. The constructor clears the tags of those three tag-found views, tags the roots with
 * this binding, and schedules a pass that only resets the flag.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class HomeCustomizedRecipesStepFourLayoutBindingImpl extends HomeCustomizedRecipesStepFourLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Only slot 3 is located by id, which is why secondImage keeps its tag while the other three
    // views are cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_view, 3);
  }

  /**
   * The initial all-ones value is replaced by 1 in the constructor and by 0 after a pass.
   */
  public long mDirtyFlags = -1L;

  public HomeCustomizedRecipesStepFourLayoutBindingImpl(@Nullable DataBindingComponent root,
      @NonNull View[] views) {
    this(root, views, mapBindings(root, views, 4, null, sViewsWithIds));
  }

  private HomeCustomizedRecipesStepFourLayoutBindingImpl(DataBindingComponent root, View[] views,
      Object[] objects) {
    // Slot 0 is the container and slot 3 is the second image, so the index order differs from the
    // parameter order.
    super(root, views[0], (ImageView) objects[1], (LinearLayout) objects[0], (ImageView) objects[3], (TextView) objects[2]);
    this.firstImage.setTag(null);
    this.container.setTag(null);
    this.contentText.setTag(null);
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
    // No variables exist, so any id returns true and nothing is kept.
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
