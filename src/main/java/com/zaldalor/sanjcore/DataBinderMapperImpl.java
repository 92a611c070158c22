/*
 * A data binding mapper that never creates a binding itself: both getDataBinder variants either
 * throw for an untagged view or return null. Tags and binding ids are resolved through static
 * lookup maps, and collectDependencies returns two further mappers for data binding to consult.
 */
package com.zaldalor.sanjcore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import bindinglookup.BrIdLookup;
import bindinglookup.MealActionCallback;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A layout with no entry reads as 0 here and skips the tag check.
   */
  public static final SparseIntArray tagRequiredViews = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(tagRequiredViews.get(layoutId)>0 && view.getTag() == null){
      throw new RuntimeException("view must have a tag");
    }else {
      return null;
    }
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views==null || views.length==0){
      return null;
    }
    if(tagRequiredViews.get(layoutId)>0 && views[0].getTag() == null){
      throw new RuntimeException("view must have a tag");
    }else {
      return null;
    }

  }

  @Override
  public final int getLayoutId(String tag) {
    // Null tags and unknown tags both map to 0.
    if(tag == null){
      return 0;
    }else {
      Integer tmpVal;
      tmpVal = (Integer) MealActionCallback.keys.get(tag);

      return tmpVal == null?0:tmpVal;
    }
  }

  @Override
  public final String convertBrIdToString(int id) {
    String tmpReflect;
    // Returns null when the id has no entry in the lookup.
    tmpReflect = (String) BrIdLookup.keys.get(id);
    return tmpReflect;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branotix.dimensw.DataBinderMapperImpl());
    return result;
  }

}
