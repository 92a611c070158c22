/*
 * Measures a LinearLayoutCompat itself when the parent gives a bounded height. If any child
 * declares a minimum height and the spec is EXACTLY, children are measured in order, each limited
 * to the space left after the sum of all minimum heights is reserved. Without minimum heights, a
 * vertical layout under AT_MOST measures fixed-height children first and then splits the remaining
 * space among height-0 weighted children. Every other case falls back to the superclass.
 */
package com.th.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

public class ThLinearLayout extends LinearLayoutCompat {
	public final int maxHeight;
	
	public ThLinearLayout(Context context) {
		this(context, null);
	}
	
	public ThLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public ThLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		maxHeight = -1;
	}
	
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		if (maxHeight > 0) {
			if (heightSpecMode == MeasureSpec.AT_MOST) {
				int size = MeasureSpec.getSize(heightMeasureSpec);
				size = Math.min(size, maxHeight);
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, heightSpecMode);
			}
		}
		// A single child with a positive minimum height is enough to choose the first measuring
		// path.
		boolean exist = false;
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View view = getChildAt(i);
			if (view.getMinimumHeight() > 0) {
				exist = true;
				break;
			}
		}
		if (exist) {
			int height = MeasureSpec.getMode(heightMeasureSpec);
			if (height == MeasureSpec.EXACTLY) {
				int total = MeasureSpec.getSize(heightMeasureSpec);
				height = total;
				for (int i = 0; i < getChildCount(); i++) {
					height -= getChildAt(i).getMinimumHeight();
				}
				for (int i = 0; i < getChildCount(); i++) {
					View view = getChildAt(i);
					view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
					height -= view.getMeasuredHeight();
				}
				// In this path the layout always takes the full width and height sizes of the
				// specs.
				setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
			} else {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		} else {
			if (heightSpecMode == MeasureSpec.AT_MOST &&
					getOrientation() == VERTICAL) {
				// remain starts as the spec height minus vertical padding and drops as each fixed
				// child is measured.
				int remain = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
				float totalWeight = 0;
				int weightCount = 0;
				for (int i = 0; i < getChildCount(); i++) {
					View view = getChildAt(i);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
					// 先测量固定高度的子View，weight子View随后按剩余空间分配
					if (params.height == 0) {
						totalWeight += params.weight;
						weightCount++;
					} else {
						// The height-used argument equals the padding plus what earlier fixed
						// children took, so each child sees only the space still free.
						measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec,
								MeasureSpec.getSize(heightMeasureSpec) - remain);
						remain -= view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
					}
				}
				// Kept aside because the loop below counts weightCount down to zero.
				boolean hasWeighted = weightCount > 0;
				if (weightCount > 0) {
					int left = remain;
					for (int i = 0; i < getChildCount(); i++) {
						View view = getChildAt(i);
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
						if (params.height == 0) {
							int targetHeightUnspecified;
							// Each weighted child gets its share of remain. For example, remain
							// 300 with weights 1 and 2 gives 100 and 200, and the int cast drops
							// fractions. The last weighted child takes what is left.
							targetHeightUnspecified = (int) (params.weight / totalWeight * remain);
							if (--weightCount == 0) {
								targetHeightUnspecified = left;
							}
							// Example: with AT_MOST 1000, no padding and fixed children of 200 and
							// 100, remain is 700. Weights 1 and 2 give 233 to the first child, and
							// the last child takes 700 - 233 = 467.
							view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(targetHeightUnspecified, MeasureSpec.EXACTLY));
							left -= targetHeightUnspecified;
						}
					}
				}
				if (!hasWeighted) {
					// Without weighted children the layout wraps its content: spec size minus
					// remain equals the fixed children, their margins and the padding.
					setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
							MeasureSpec.getSize(heightMeasureSpec) - remain);
				} else {
					// Weighted children fill all of remain, so the full spec height is used.
					setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
							MeasureSpec.getSize(heightMeasureSpec));
				}
				
			} else {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}
	}
}
