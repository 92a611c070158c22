/*
 * A material TabLayout that wraps each non-null drawable given to setSelectedTabIndicator in a
 * TabIndicatorDrawable bound to this layout. It also reads an indicator width dimension from XML.
 */
package com.th.android.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.th.android.widget.R;

import tab.TabIndicatorDrawable;

public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public final int indicatorWidth;


    @Override
    public void setSelectedTabIndicator(@Nullable Drawable tabSelectedIndicator) {
        if(tabSelectedIndicator == null) {
            // A null drawable is passed on as resource id 0 instead of being wrapped.
            super.setSelectedTabIndicator(0);
        }else {
            if(tabSelectedIndicator instanceof TabIndicatorDrawable) {
                // Unwraps a drawable that is already wrapped, so setting the current indicator
                // again does not nest one wrapper inside another.
                tabSelectedIndicator = ((TabIndicatorDrawable)tabSelectedIndicator).wrapped;
            }

            super.setSelectedTabIndicator(new TabIndicatorDrawable(this, tabSelectedIndicator));
        }
    }


    public TabLayout(Context context) {
        this(context, (AttributeSet)null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // get attributes from the set.
        TypedArray att = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IhTabLayout, 0, 0);
        // Re-applies the indicator the superclass built so that it gets wrapped too. This runs
        // before indicatorWidth is assigned.
        setSelectedTabIndicator(getTabSelectedIndicator());
        try{
            // Is -1 when the attribute is absent. The int cast truncates fractional pixel sizes.
            this.indicatorWidth = (int)att.getDimension(R.styleable.IhTabLayout_tabIndicatorWidth, -1.0f);
        }finally {
            att.recycle();
        }

    }

}
