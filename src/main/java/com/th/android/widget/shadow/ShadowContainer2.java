/*
 * A FrameLayout whose background is a ShadowDrawable built once from five XML attributes: x and y
 * offset, blur, shadow color and fill color. Each setter writes one field of that drawable and
 * then calls updateShadow, so the change and its refresh happen in the same call.
 */
package com.th.android.widget.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import com.th.android.widget.R;

import ui.shadow.ShadowDrawable;

public class ShadowContainer2 extends FrameLayout {
    public final ShadowDrawable shadowDrawable;

    public ShadowContainer2(Context context) {
        this(context, null);
    }

    public ShadowContainer2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowContainer2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShadowContainer2, 0, 0);
        try
        {
            float dx = a.getDimension(R.styleable.ShadowContainer2_shadowDx, 0);
            float dy = a.getDimension(R.styleable.ShadowContainer2_shadowDy, 0);
            // A missing color defaults to 0, which is fully transparent in ARGB.
            int color = a.getColor(R.styleable.ShadowContainer2_shadowColor, 0);
            int fillColor = a.getColor(R.styleable.ShadowContainer2_fillColor, 0);
            // getDimension returns pixels, with the unit of the XML value already applied.
            float blur = a.getDimension(R.styleable.ShadowContainer2_shadowBlur, 0);

            shadowDrawable = new ShadowDrawable(dx, dy, blur, color, fillColor);
            setBackground(shadowDrawable);
        }
        finally {
            a.recycle();
        }
    }

    public void setBlur(float value) {
        // The blur value goes into the drawable's radius field.
        shadowDrawable.radius = value;
        // update shadow
        shadowDrawable.updateShadow();
    }

    public void setDx(float value) {
        shadowDrawable.dx = value;
        // update shadow
        shadowDrawable.updateShadow();
    }
    public void setDy(float value) {
        shadowDrawable.dy = value;
        // update shadow
        shadowDrawable.updateShadow();
    }

    public void setShadowColor(@ColorInt int value) {
        shadowDrawable.shadowColor = value;
        // update shadow
        shadowDrawable.updateShadow();
    }
}
