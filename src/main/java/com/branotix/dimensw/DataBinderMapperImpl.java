/*
 * Maps data-binding layouts and variable ids for this module, and names the base adapters mapper
 * as its only dependency. Layout tags resolve through LayoutIdMap and variable ids through
 * BindingVariableMap. Both getDataBinder overloads only check that a tagged layout's root view
 * carries a tag, then return null, so no binding object is produced here.
 */
package com.branotix.dimensw;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingVariableMap;
import binding.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created empty, so while no entries are added, get returns 0 for every layout id and the tag
     * checks below do not throw.
     */
    public static final SparseIntArray bindingVariableIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return (String) BindingVariableMap.bindingNames.get(localId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so only a layout mapped to a positive
        // value demands a tagged view.
        if (bindingVariableIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // An unknown tag yields 0, the same result as a null tag.
        Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Null or empty arrays return before views[0] is read, so they never throw.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked; the other views are not looked at.
        if (bindingVariableIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
