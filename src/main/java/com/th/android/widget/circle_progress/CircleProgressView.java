/*
 * Custom view that draws a circular progress ring: a full background circle, a gradient arc
 * starting at the top that covers progress percent of a turn, and optional centred text. Values
 * come from styled attributes and from setters, and each setter invalidates the view. The sweep
 * gradient is stored in progressPaint. onDraw rebuilds it only while shaderDirty is set, which
 * happens on size changes and in the colour and progress setters.
 */
package com.th.android.widget.circle_progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.th.android.widget.R;

public class CircleProgressView extends View {

    public final Paint bgPaint;
    public final Paint progressPaint;

    public int bgColor;
    public int progressStartColor;
    public int progressEndColor;
    public boolean shaderDirty = true;

    public int textColor;
    public final float progressWidth;
    /**
     * Percent of a turn, not clamped: 0 or less skips the arc, and each unit adds 3.6 degrees of
     * sweep.
     */
    public int progress;
    public String text;
    public final Paint textPaint;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CircleProgressView,
                0, 0);
        try {
            bgColor = ta.getColor(R.styleable.CircleProgressView_bgColor, 0xFFEEEEEE);
            progressStartColor = ta.getColor(R.styleable.CircleProgressView_progressStartColor, 0xFFFF0000);
            progressEndColor = ta.getColor(R.styleable.CircleProgressView_progressEndColor, 0xFFFF0000);
            // Defaults are raw pixels, a 5 px stroke here and 32 px text below, not scaled by
            // density.
            progressWidth = ta.getDimension(R.styleable.CircleProgressView_progressWidth, 5);
            progress = ta.getInt(R.styleable.CircleProgressView_progress, 0);

            text = ta.getString(R.styleable.CircleProgressView_android_text);
            textColor = ta.getColor(R.styleable.CircleProgressView_android_textColor, 0xFFFF8A45);
            int textSize = ta.getDimensionPixelSize(R.styleable.CircleProgressView_android_textSize, 32);

            bgPaint = new Paint();
            bgPaint.setAntiAlias(true);
            bgPaint.setTextAlign(Paint.Align.CENTER);
            progressPaint = new Paint();
            progressPaint.setAntiAlias(true);
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeWidth(progressWidth);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(textSize);

        } finally {
            // Runs even when reading an attribute throws, so the array is always recycled.
            ta.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {

        final int width = getWidth();
        final int height = getHeight();
        if (width <= 0 || height <= 0 || progressWidth <= 0)
            return;

        final float centerXPosition = width / 2f;
        final float centerYPosition = height / 2f;
        final int size = Math.min(width, height);
        // The stroke is centred on the path, so taking one stroke width off the diameter keeps the
        // ring inside the smaller side: a 200x100 view with width 10 gives size 100 and radius 45.
        final float radius = (size - progressWidth) / 2;

        // 画进度
        if (shaderDirty) {
            // Colours run start, end, start so the gradient ends on its first colour and shows no
            // hard edge at the seam.
            final SweepGradient sweepGradient = new SweepGradient(width / 2f, height / 2f,
                    new int[]{progressStartColor, progressEndColor, progressStartColor}, null);
            progressPaint.setShader(sweepGradient);
            shaderDirty = false;
        }

        // 画背景
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(progressWidth);
        canvas.drawCircle(centerXPosition, centerYPosition, radius, bgPaint);

        // 画进度
        if (progress > 0) {
            // Left and top of the arc's bounding square, centred in the view; in the example f is
            // 55 and f1 is 5, giving a 90-pixel square around (100, 50).
            final float f = (width - size + progressWidth) / 2;
            final float f1 = (height - size + progressWidth) / 2;
            canvas.save();
            // Angle that half the stroke, and so the round cap, spans at this radius: asin(5 /
            // 45), about 6.4 degrees in the example.
            float startAngle = (float) Math.toDegrees(Math.asin(progressWidth / 2d / radius));
            // Rotating by -90 minus that angle puts the arc's start at the top and the cap's back
            // edge on the gradient's 0-degree seam, so the cap takes the start colour; restore
            // keeps the rotation off the text.
            canvas.rotate(-90f - startAngle, centerXPosition, centerYPosition);
            // Sweep is progress times 3.6 plus startAngle, so progress 50 in the example sweeps
            // about 186.4 degrees.
            canvas.drawArc(f, f1,
                    f + size - progressWidth,
                    f1 + size - progressWidth,
                    startAngle,
                    (float) (progress * 360.0 / 100.0) + startAngle, false, progressPaint);
            canvas.restore();
        }

        // 画文字
        if (!TextUtils.isEmpty(text)) {
            textPaint.setColor(textColor);
            final float textLength = textPaint.measureText(text, 0, text.length());

            float baseX = (getWidth() - textLength) / 2;
            float baseY = getHeight() / 2f;
            float d = textPaint.descent();
            // ascent is negative, so this centres the glyph box on the middle: ascent -30 and
            // descent 8 move the baseline 11 px below it.
            baseY -= (d + textPaint.ascent()) / 2;
            canvas.drawText(text, baseX, baseY, textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is centred on the view, so a new size needs a new shader.
        shaderDirty = true;
    }

    public void setBgColor(@ColorInt int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public void setProgressStartColor(@ColorInt int progressStartColor) {
        this.progressStartColor = progressStartColor;
        shaderDirty = true;
        invalidate();
    }

    public void setProgressEndColor(@ColorInt int progressEndColor) {
        this.progressEndColor = progressEndColor;
        shaderDirty = true;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        shaderDirty = true;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextColorRes(@ColorRes int textColorRes) {
        setTextColor(getResources().getColor(textColorRes));
    }


}
