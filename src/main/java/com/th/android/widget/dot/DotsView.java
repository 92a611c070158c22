/*
 * A LinearLayout set to horizontal orientation in its constructor, so any children added to it are
 * laid out side by side in a row. Measuring is left entirely to LinearLayout.
 */
package com.th.android.widget.dot;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.th.android.widget.R;

public class DotsView extends LinearLayout {

    public DotsView(Context context) {
        this(context, null);
    }

    public DotsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Set before the attributes are read, so children inflated from XML already lay out in a
        // row. A later setOrientation call can still change this.
        setOrientation(HORIZONTAL);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.IhDotsView,
                0,
                0
        );
        try {
            int defaultNormalColor = Color.parseColor("#333333");
            int defaultIndicatorColor = Color.parseColor("#eeeeee");

            // The attributes are read but not applied.
            a.getColor(R.styleable.IhDotsView_normalColor, defaultNormalColor);
            a.getColor(R.styleable.IhDotsView_indicatorColor, defaultIndicatorColor);

            a.getDimension(R.styleable.IhDotsView_indicatorWidth, 0f);
            a.getDimension(R.styleable.IhDotsView_spacing, 0f);
        } finally {
            // Recycled in finally so the TypedArray is released even when a read throws.
            a.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Being final, this keeps LinearLayout's measuring for all subclasses.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
