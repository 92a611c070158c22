/*
 * Draws one rounded shape that fills the view, in a color read once from the IhDotView color
 * attribute, with black as the default. onDraw reuses one RectF and creates the Paint on first
 * use. The corner radius is half the shorter side, so a square view draws a circle.
 */
package com.th.android.widget.dot;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.th.android.widget.R;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class DotView extends View {
    public final int color;

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.IhDotView,
                0,
                0
        );
        try {
            int defaultColor = Color.parseColor("#000000");
            this.color = a.getColor(R.styleable.IhDotView_color, defaultColor);
        } finally {
            // Recycled in finally so the TypedArray goes back to the pool even when reading
            // throws.
            a.recycle();
        }
        rect = new RectF();
    }

    public final RectF rect;
    public Paint paint;

    @Override
    public final void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // A zero width or height draws nothing and puts off creating the Paint.
        if (w > 0 && h > 0) {
            if (paint == null) {
                paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
            }
            rect.set(0, 0, w, h);
            paint.setColor(color);
            // Example: 40 by 10 pixels gives a radius of 5, a capsule with fully round ends, and
            // 20 by 20 gives 10, a circle.
            float roundRadius = Math.min(w, h) / 2f;
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        }
    }
}
