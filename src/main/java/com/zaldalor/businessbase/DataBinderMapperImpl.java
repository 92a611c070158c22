/*
 * Links this module's two data-binding layouts, the share dialog and the title bar, to their
 * generated binding classes. getDataBinder turns a layout resource id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag. It then gathers the tagged
 * views with mapBindings and builds the binding. getLayoutId goes from a tag string back to a
 * resource id through LayoutIdMap, and collectDependencies lists other modules' mappers for the
 * layouts not handled here.
 */
package com.zaldalor.businessbase;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingids.BrNames;

import com.zaldalor.businessbase.databinding.BaseCommonShareDialogBindingImpl;
import com.zaldalor.businessbase.databinding.BaseCommonTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_BASECOMMONSHAREDIALOG = 1;

  private static final int LAYOUT_BASECOMMONTITLEBAR = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_common_share_dialog, LAYOUT_BASECOMMONSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_common_title_bar, LAYOUT_BASECOMMONTITLEBAR);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown resource id the lookup gives 0, and the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASECOMMONSHAREDIALOG: {
          // The tag string must match exactly; LayoutIdMap uses the same string as its key for the
          // reverse lookup.
          if ("layout/base_common_share_dialog_0".equals(tag)) {
            // The returned array has 7 slots, with the root in slot 0 and slots 2, 3, 4 and 6
            // passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, BaseCommonShareDialogBindingImpl.sViewsWithIds);
            BaseCommonShareDialogBindingImpl binding = new BaseCommonShareDialogBindingImpl(component, view,
                (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[2]);
            // Setting every bit of the dirty flags and then calling invalidateAll makes the first
            // binding pass apply every expression.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // A different tag means the view did not come from this layout, so binding it would cast
          // the wrong views.
          throw new IllegalArgumentException("The tag for base_common_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOMMONTITLEBAR: {
          if ("layout/base_common_title_bar_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, BaseCommonTitleBarBindingImpl.sViewsWithIds);
            BaseCommonTitleBarBindingImpl binding = new BaseCommonTitleBarBindingImpl(component, view,
                (FrameLayout) bindings[3], (FrameLayout) bindings[1], (TextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for base_common_title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // After checking that the first view has a tag, this overload returns null for every layout
    // id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0, the same "not found" value that the resource lookup uses.
    Integer tmpVal = (Integer) LayoutIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BrNames.byId.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zaldalor.sanjcore.DataBinderMapperImpl());
    result.add(new com.branotix.dimensw.DataBinderMapperImpl());
    return result;
  }
}
