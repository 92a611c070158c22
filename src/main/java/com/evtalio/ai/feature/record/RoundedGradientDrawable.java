/*
 * Background drawable with 20dp rounded top corners, square bottom corners and a five-stop dark
 * grey gradient.
 */
package com.evtalio.ai.feature.record;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import com.blankj.utilcode.util.SizeUtils;


/**
 * 顶部圆角 + 自上而下的深灰渐变
 */
public final class RoundedGradientDrawable extends GradientDrawable {

    public RoundedGradientDrawable() {
        float radius = SizeUtils.dp2px(20f);
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top two corners are rounded.
        setCornerRadii(new float[]{
                radius, radius,
                radius, radius,
                0, 0,
                0, 0
        });
        int[] colors = new int[]{
                Color.parseColor("#FF404040"),
                Color.parseColor("#FF2A2A2A"),
                Color.parseColor("#FF232323"),
                Color.parseColor("#FF1E1E1E"),
                Color.parseColor("#FF1E1E1E")
        };

        // Explicit stop positions need API 29. With them, the colour ramp fills the top 6 percent,
        // with stops at 0, 0.015, 0.03 and 0.06, and the last colour covers the rest; older
        // versions space the five colours evenly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            float[] positions = new float[]{
                    0f,
                    0.06f / 4,
                    0.06f / 2,
                    0.06f,
                    1f
            };
            setColors(colors, positions);
        } else {
            setColors(colors);
        }
    }
}
