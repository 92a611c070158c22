/*
 * Progress bar made of an inflated container with an inner bar view, styled from IhProgressView
 * attributes. These give the initial progress, round or square backgrounds, an inner margin and
 * gradient end colors. onMeasure forces a 14 dp height unless the height is exact, then sizes the
 * bar to progress percent of the measured width. For that reason setProgress only stores the value
 * and asks for a new layout.
 */
package com.th.android.widget.progress.simple;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.th.android.widget.R;
import com.th.android.widget.databinding.ThViewProgressBinding;

import app.threading.DpUtilsKt;

@SuppressWarnings("unused")
public class ThProgressView extends FrameLayout {
    public final ThViewProgressBinding binding;

    public ThProgressView(Context context) {
        this(context, null);
    }

    public ThProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must be inflated and attached before the attributes are read, because the later steps
        // change the bar's background and margins.
        ThViewProgressBinding binding = ThViewProgressBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.IhProgressView,
                0,
                0
        );
        try {
            int progress = a.getInteger(R.styleable.IhProgressView_progress, -1);
            // The default of -1 marks an absent attribute, which leaves progress at 0.
            if(progress >= 0){
                setProgress(progress);
            }

            boolean isRound = a.getBoolean(R.styleable.IhProgressView_isRound, true);
            if(isRound){
                binding.progressContainer.setBackgroundResource(R.drawable.bg_progress_round);
                binding.bar.setBackgroundResource(R.drawable.bg_progress_bar_round);
            }else{
                binding.progressContainer.setBackgroundResource(R.drawable.bg_progress);
                binding.bar.setBackgroundResource(R.drawable.bg_progress_bar);
            }

            // Falls back to 1 dp and is applied as an equal margin on all four sides of the bar.
            int defaultInnerPadding = DpUtilsKt.dpToPx(getContext(), 1);
            int innerPadding = a.getDimensionPixelSize(R.styleable.IhProgressView_innerPadding, defaultInnerPadding);
            final MarginLayoutParams layoutParams = (MarginLayoutParams) binding.bar.getLayoutParams();
            layoutParams.setMargins(innerPadding, innerPadding, innerPadding, innerPadding);

            int defaultStartColor = Color.parseColor("#FF9448");
            int barStartColor = a.getColor(R.styleable.IhProgressView_barStartColor, defaultStartColor);

            int defaultEndColor = Color.parseColor("#FFD056");
            int barEndColor = a.getColor(R.styleable.IhProgressView_barEndColor, defaultEndColor);

            Drawable background = binding.bar.getBackground();
            // The colors are applied only when the chosen bar background is a GradientDrawable.
            if (background instanceof GradientDrawable) {
                ((GradientDrawable)background).setColors(new int[]{barStartColor, barEndColor});
            }
        } finally {
            a.recycle();
        }
    }

    public int progress;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if(heightMode != MeasureSpec.EXACTLY){
            // Example: a wrap_content height at density 2 becomes exactly 28 pixels.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DpUtilsKt.dpToPx(getContext(), 14), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        if(width > 0){
            // Example: progress 40 and a width of 300 give 120 pixels. Progress is not clamped, so
            // 150 gives 450.
            int progressWidth = (int)(progress * 1d / 100 * width);

            // Measures the bar again after super, so its size follows progress. progressWidth is
            // passed as the parent size, and the bar's own margins and layout params apply within
            // it.
            measureChildWithMargins(binding.bar,
                    MeasureSpec.makeMeasureSpec(progressWidth, MeasureSpec.EXACTLY), 0,
                    heightMeasureSpec, 0);
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        final ThViewProgressBinding binding = this.binding;
        // requestLayout is what resizes the bar, because its width is only computed in this view's
        // onMeasure. Invalidating alone would redraw it at the old width.
        binding.bar.invalidate();
        binding.bar.requestLayout();
    }
}
