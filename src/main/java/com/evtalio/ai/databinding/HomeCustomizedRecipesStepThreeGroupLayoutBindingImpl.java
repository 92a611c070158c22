/*
 * Builds the group-layout binding from a single root view rather than an array of roots.
 * mapBindings fills five slots. Slots 1 to 4 come from the ids in sViewsWithIds, and slot 0 from
 * its tag. The constructor passes slots 4, 2 and 3 to the base fields, clears the tag on slot 0,
 * tags the root with this binding, and schedules a pass that only resets mDirtyFlags.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;

public class HomeCustomizedRecipesStepThreeGroupLayoutBindingImpl extends HomeCustomizedRecipesStepThreeGroupLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_type, 3);
    sViewsWithIds.put(R.id.rv_tag, 4);
  }

  public long mDirtyFlags = -1L;

  /**
   * Takes the view first and the component second, unlike the other bindings. The private
   * constructor puts them back in component-first order.
   */
  public HomeCustomizedRecipesStepThreeGroupLayoutBindingImpl(@NonNull View view,
      @Nullable DataBindingComponent root) {
    this(root, view, mapBindings(root, view, 5, null, sViewsWithIds));
  }

  private HomeCustomizedRecipesStepThreeGroupLayoutBindingImpl(DataBindingComponent root,
      View view, Object[] objects) {
    // Slot 4 is the list, and slots 2 and 3 are the title and type texts.
    super(root, view, (RecyclerView) objects[4], (TextView) objects[2], (TextView) objects[3]);
    LinearLayout titleLayout = (LinearLayout) objects[1];
    ((LinearLayout) objects[0]).setTag(null);
    // Tags the single root so that a later bind on it returns this instance.
    setRootTag(view);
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
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only resets the flag, since no values are bound.
      mDirtyFlags = 0;
    }
  }
}
