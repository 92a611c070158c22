/*
 * Extends SwipeRefreshLayout with a smartShow option read from XML. When smartShow is on, the
 * layout refuses nested scrolls while its child can still scroll up. As a result, the refresh
 * gesture can only start once the content is scrolled to its top. When it is off, nested scrolling
 * is left entirely to the superclass.
 */
package com.th.android.widget.swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.th.android.widget.R;

public class SwiperRefreshLayout extends SwipeRefreshLayout{


	public final boolean smartShow;

	@Override
	public final boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
		if (smartShow && canChildScrollUp()){
			return false;
		}
		return super.onStartNestedScroll(child, target, axes, type);
	}

	public SwiperRefreshLayout(@NonNull Context context) {
		this(context, null);
	}

	public SwiperRefreshLayout(@NonNull Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		TypedArray att = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.IhSwiperRefreshLayout, 0, 0);
		try{
			// Defaults to true when the attribute is absent, so smartShow is on unless XML turns
			// it off.
			this.smartShow = att.getBoolean(R.styleable.IhSwiperRefreshLayout_smartShow, true);
		}finally {
			att.recycle();
		}
	}
}
