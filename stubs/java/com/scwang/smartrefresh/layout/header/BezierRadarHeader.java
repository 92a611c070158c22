// Stand-in for SmartRefreshLayout's BezierRadarHeader: the radar header view with the values its
// animators drive (wave offset w, dot alpha m, radar radius p, angle s, ripple t; h stops the dots).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BezierRadarHeader extends View {
    public boolean h;
    public int m;
    public float p;
    public float s;
    public int t;
    public float w;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BezierRadarHeader(Context context) {
        this(context, null);
    }

    public BezierRadarHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (p > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f + w, p, paint);
        }
    }
}
