/*
 * Creates data-binding objects for three widget layouts: a sheet dialog item, a default footer and
 * a load list. getDataBinder looks the layout resource id up in layoutIds and checks that the root
 * view carries the tag expected for that layout. It then builds the matching binding from the
 * views gathered by ViewDataBinding.mapBindings, marks every field dirty and invalidates it, so
 * the first binding pass writes all values. collectDependencies chains in the base-adapters
 * mapper, and the id and key lookups read static tables.
 */
package com.th.android.widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.th.android.widget.databinding.ThItemSheetDialogBindingImpl;
import com.th.android.widget.databinding.ThViewDefaultFooterBindingImpl;
import com.th.android.widget.databinding.ThViewLoadListBindingImpl;
import com.th.android.widget.swipe.TextSwiperLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	private static final int LAYOUT_THITEMSHEETDIALOG = 1;
	private static final int LAYOUT_THVIEWDEFAULTFOOTER = 2;
	private static final int LAYOUT_THVIEWLOADLIST = 3;
	/**
	 * Maps layout resource ids to the local codes 1 to 3. SparseIntArray.get returns 0 for an id
	 * it does not hold, so 0 means the layout is not handled here.
	 */
	public static final SparseIntArray layoutIds;
	
	static {
		layoutIds = new SparseIntArray(3);
		layoutIds.put(R.layout.th_item_sheet_dialog, 1);
		layoutIds.put(R.layout.th_view_default_footer, 2);
		layoutIds.put(R.layout.th_view_load_list, 3);
	}
	
	public DataBinderMapperImpl() { }
	
	@Override
	public final List<DataBinderMapper> collectDependencies() {
		// Holds exactly one dependency, the base-adapters mapper, so its bindings can be resolved
		// alongside these.
		ArrayList result = new ArrayList(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}
	
	@Override
	public final String convertBrIdToString(int id) {
		return (String)BindingKeys.sKeys.get(id);
	}
	
	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// For example, R.layout.th_view_load_list gives 3, while any layout not in the table gives
		// 0, skips the switch and ends in null.
		int localizedLayoutId = layoutIds.get(layoutId);
		String layoutId2;
		if (localizedLayoutId > 0) {
			Object tag = view.getTag();
			// Each layout is matched by its root tag, so a view inflated without one cannot be
			// bound.
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			
			switch (localizedLayoutId) {
				case LAYOUT_THITEMSHEETDIALOG:
					if ("layout/th_item_sheet_dialog_0".equals(tag)) {
						// With one slot, index 0 receives the root view, which here is the
						// TextView exposed as itemText.
						Object[] mapBindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
						TextView textView = (TextView) mapBindings[0];
						ThItemSheetDialogBindingImpl binding = new ThItemSheetDialogBindingImpl(component, view, textView);
						// -1L sets every dirty bit, so invalidateAll leads the next binding pass
						// to evaluate every expression.
						binding.mDirtyFlags = -1L;
						// Clears the layout marker once it has been checked, and setRootTag then
						// links the view back to this binding.
						binding.itemText.setTag(null);
						binding.setRootTag(view);
						binding.invalidateAll();
						return binding;
					}
					layoutId2 = "The tag for th_item_sheet_dialog is invalid. Received: " + tag;
					throw new IllegalArgumentException(layoutId2);
				case LAYOUT_THVIEWDEFAULTFOOTER:
					if (!"layout/th_view_default_footer_0".equals(tag)) {
						layoutId2 = "The tag for th_view_default_footer is invalid. Received: " + tag;
						throw new IllegalArgumentException(layoutId2);
					}
					// The footer binding sets up its views and dirty state in its own constructor.
					return new ThViewDefaultFooterBindingImpl(view, component);
				case LAYOUT_THVIEWLOADLIST:
					if ("layout/th_view_load_list_0".equals(tag)) {
						// Six slots; sViewsWithIds places id-only views into the array. Indexes 0
						// to 5 are the root, swiper, bar, empty container, error container and
						// RecyclerView, as cast below.
						Object[] mapBindings = ViewDataBinding.mapBindings(component, view, 6, null, ThViewLoadListBindingImpl.sViewsWithIds);
						FrameLayout rootLayout = (FrameLayout) mapBindings[0];
						RelativeLayout barLayout = (RelativeLayout) mapBindings[2];
						FrameLayout emptyContainer = (FrameLayout) mapBindings[3];
						FrameLayout errorContainer = (FrameLayout) mapBindings[4];
						RecyclerView rv = (RecyclerView) mapBindings[5];
						ThViewLoadListBindingImpl binding = new ThViewLoadListBindingImpl(component, view, rootLayout, emptyContainer, errorContainer, rv, (TextSwiperLayout) mapBindings[1]);
						binding.mDirtyFlags = -1L;
						rootLayout.setTag(null);
						binding.setRootTag(view);
						binding.invalidateAll();
						return binding;
					} else {
						layoutId2 = "The tag for th_view_load_list is invalid. Received: " + tag;
						throw new IllegalArgumentException(layoutId2);
					}
			}
		}
		
		// A null result means this mapper has no binding for layoutId.
		return null;
	}
	
	@Override
	public final int getLayoutId(String key) {
		// A null key gives 0, the same result as an unknown key.
		if (key == null) {
			return 0;
		}
		Integer resLayoutId = (Integer) LayoutIds.sKeys.get(key);
		return resLayoutId == null ? 0 : resLayoutId;
	}
	
	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// For multi-root layouts this only checks the first view's tag when the layout is known.
		// It returns null on every path.
		if (views == null || views.length == 0) {
			return null;
		}
		if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}
}
