/*
 * Caps the height of a FrameLayout at the android:maxHeight value read from XML, while leaving
 * width measurement to FrameLayout. The constructor reads the value once, and onMeasure rewrites
 * the incoming height spec before delegating.
 */
package com.th.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FixHeightFrameLayout extends FrameLayout {
	public final int fixedHeight;
	public int maxHeight;
	
	public FixHeightFrameLayout(Context context) {
		this(context, null);
	}
	
	public FixHeightFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public FixHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// -1 means no cap; only a positive XML dimension replaces it.
		maxHeight = -1;
		fixedHeight = -1;
		// The attribute lookup goes through the theme with no default style, so only the XML
		// attributes or the theme supply the value.
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IhFrameLayout, 0, 0);
		try {
			float maxHeight = ta.getDimension(R.styleable.IhFrameLayout_android_maxHeight, -1.0f);
			if (maxHeight > 0) {
				this.maxHeight = (int) maxHeight;
				requestLayout();
			}
		} finally {
			// Placing recycle in finally returns the TypedArray to its pool even when reading
			// fails.
			ta.recycle();
		}
	}
	
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		if (maxHeight > 0) {
			int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
			// The size is capped and the parent's mode is kept (UNSPECIFIED becomes AT_MOST maxHeight),
			// so an EXACTLY 800 spec with maxHeight 500 becomes EXACTLY 500.
			heightSpecSize = heightSpecMode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(heightSpecSize, maxHeight);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSpecSize, heightSpecMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : heightSpecMode);
		}
		if (fixedHeight >= 0) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
