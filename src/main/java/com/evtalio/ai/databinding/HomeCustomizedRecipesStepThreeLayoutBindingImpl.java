/*
 * Fills the eight fields of the step-three layout plus one extra plain view, and keeps a dirty
 * flag with no data variables. mapBindings fills eleven slots. Slots 5 to 10 come from the ids in
 * sViewsWithIds, and slots 0 to 4 from layout tags. The constructor clears the tags on the five
 * tag-found views and stores slot 4 as mboundView4. It then tags the roots and schedules a pass
 * that only resets the flag.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;

public class HomeCustomizedRecipesStepThreeLayoutBindingImpl extends HomeCustomizedRecipesStepThreeLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 5 to 10 are found by id and keep their tags. Slots 0 to 4 come from tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_desc, 5);
    sViewsWithIds.put(R.id.et_content, 6);
    sViewsWithIds.put(R.id.iv_switch, 7);
    sViewsWithIds.put(R.id.tv_content_num, 8);
    sViewsWithIds.put(R.id.ll_press_audio, 9);
    sViewsWithIds.put(R.id.tv_audio, 10);
  }

  // views
  @NonNull
  public final View mboundView4;

  /**
   * All ones at the start, 1 after the constructor's invalidateAll, and 0 after each pass.
   */
  public long mDirtyFlags = -1L;

  public HomeCustomizedRecipesStepThreeLayoutBindingImpl(@Nullable DataBindingComponent root,
      @NonNull View[] views) {
    this(root, views, mapBindings(root, views, 11, null, sViewsWithIds));
  }

  private HomeCustomizedRecipesStepThreeLayoutBindingImpl(DataBindingComponent root, View[] views,
      Object[] objects) {
    // Slot 0, the root, is passed as tvTitle, so the layout root must be a TextView.
    super(root, views[0], (LinearLayout) objects[2], (EditText) objects[6], (ImageView) objects[7], (LinearLayout) objects[9], (RecyclerView) objects[1], (TextView) objects[10], (TextView) objects[8], (TextView) objects[0]);
    TextView descLabel = (TextView) objects[5];
    this.audioContainer.setTag(null);
    ((ConstraintLayout) objects[3]).setTag(null);
    // Slot 4 is typed as a plain View, so any view class there is accepted.
    this.mboundView4 = ((View) objects[4]);
    this.mboundView4.setTag(null);
    this.tagList.setTag(null);
    this.tvTitle.setTag(null);
    // Runs after the tag clearing, since tvTitle is the root and clearing later would remove the
    // root tag.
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
    // Any id reports success, and nothing is stored.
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
