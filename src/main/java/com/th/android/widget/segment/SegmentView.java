/*
 * A segmented selector: a RadioGroup of text-only buttons, one per title, over a sliding indicator
 * from the inflated binding. measureItems turns the widest title into a shared itemWidth, and
 * buildButtons rebuilds the buttons and buttonIds from it. setIndex wraps a position by the title
 * count and then either slides the indicator in itemWidth steps or, in wrap mode, resizes it to
 * that button.
 */
package com.th.android.widget.segment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.camera.core.impl.utils.a_2;

import com.th.android.widget.R;
import com.th.android.widget.databinding.ThViewSegmentBinding;

import segmented.SegmentCheckListener;
import segmented.SlidingIndicator;

import java.util.ArrayList;
import java.util.List;

import app.threading.DpUtilsKt;

public class SegmentView extends FrameLayout {
    public final ThViewSegmentBinding binding;
    public SlidingIndicator indicator;
    public int itemWidth = 0;

    public final ArrayList<Integer> buttonIds = new ArrayList<>();
    @Nullable
    public CharSequence[] titles;
    public int index;

    /**
     * Field initializers run after the FrameLayout super constructor, so getContext() is usable
     * here; the 15 and 64 go through DpUtilsKt.dpToPx.
     */
    public final float horizontalPadding = DpUtilsKt.dpToPx(getContext(), 15);
    public final int minWidth = DpUtilsKt.dpToPx(getContext(), 64);
    public final float textSize;

    public SegmentView(Context context) {
        this(context, null);
    }

    public SegmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getContext().getResources().getDisplayMetrics());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ThViewSegmentBinding.inflate(inflater, this, true);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SegmentView, 0, 0);

        try {
            // wrapContentWidth and titles must be read before buildButtons, which uses both.
            wrapContentWidth = a.getBoolean(R.styleable.SegmentView_wrapContentWidth, false);
            titles = a.getTextArray(R.styleable.SegmentView_titles);
            buildButtons();
            int initial = a.getInt(R.styleable.SegmentView_index, -1);
            // With titles and a value of 0 or more, index starts at 0, so setIndex sees a change;
            // 2 with 3 titles goes from 0 to 2. A negative value, or no titles, keeps the raw
            // value.
            index = initial < 0 || getTotalCount() <= 0 ? initial : 0;
            // Moves the indicator to the chosen item, wrapping the value. For example, 4 with 3
            // titles becomes 1.
            setIndex(initial);
            // The bounds check keeps -1, or a value left unwrapped when there are no titles, from
            // reading buttonIds.
            if (index >= 0 && index < buttonIds.size()) {
                binding.radioGroup.check(buttonIds.get(index));
            }
        }
        finally {
            a.recycle();
        }
        // Acts only in wrap mode. It sizes the indicator to the chosen button, or the first one.
        alignIndicatorTo(Math.max(index, 0));
    }


    public int getIndex() {
        return index;
    }

    private int getTotalCount() {
        return titles == null ? 0 : titles.length;
    }

    public void setIndex(int i) {
        int total = getTotalCount();
        if (total <= 0) {
            return;
        }

        // Java's remainder keeps the sign, so -1 with 3 titles stays -1.
        i %= total;
        if (index != i) {
            index = i;

            if (wrapContentWidth) {
                alignIndicatorTo(i);
            }
            else if (indicator != null) {
                // slide the indicator from its current offset to the selected item
                float target = indicator.itemWidth * i;
                // Animates from the stored offset, not the view's live one; with itemWidth 120 and
                // i 2 the target is 240.
                ObjectAnimator animator = ObjectAnimator.ofFloat(indicator.indicatorView, "translationX", indicator.translationX, target);
                animator.setDuration(300);
                animator.start();
                // Stored at once, so a call made before the 300 ms animation ends starts from the
                // new target.
                indicator.translationX = target;
            }
        }
    }

    public final void measureItems() {
        CharSequence[] items = this.titles;
        int minWidth = this.minWidth;

        if (items == null || items.length == 0){
            itemWidth = minWidth;
            return;
        }

        float maxWidth = 0;
        for(CharSequence s : items) {
            Log.i("ih_views", "title: " + s + ", width: " + calculateWidth(s, textSize));
            maxWidth = Math.max(maxWidth, calculateWidth(s, textSize));
        }
        // Widest title plus padding on both sides: 50 px of text with 30 px padding gives 110,
        // raised to minWidth if it is smaller.
        itemWidth = (int)(maxWidth + 2 * horizontalPadding);
        Log.i("ih_views", "itemWidth: " + itemWidth + ", minWidth: " + minWidth);
        if (itemWidth < minWidth) {
            itemWidth = minWidth;
        }
    }

    public final void buildButtons() {
        CharSequence[] items = this.titles;
        if (items == null) {
            return;
        }
        if (itemWidth <= 0) {
            measureItems();
        }

        indicator = new SlidingIndicator(binding.indicator, itemWidth);

        if (itemWidth <= 0) {
            measureItems();
        }
        if (itemWidth <= 0) {
            return;
        }

        View indicatorContainer = binding.indicator;
        // indicator container
        if (indicatorContainer.getWidth() != itemWidth) {
            // Before the first layout getWidth() is 0, so during construction the width is always
            // written into the params.
            ViewGroup.LayoutParams iclp = indicatorContainer.getLayoutParams();
            if (iclp != null) {
                Log.i("ih_views", "set indicator width: " + itemWidth);
                iclp.width = itemWidth;
                indicatorContainer.postInvalidate();
            }
        }

        // radio group
        RadioGroup group = binding.radioGroup;
        // Buttons and ids are cleared together so buttonIds stays aligned with the group's
        // children by position.
        group.removeAllViews();
        buttonIds.clear();

        for(CharSequence s : items) {
            RadioButton b = new RadioButton(getContext());
            RadioGroup.LayoutParams lparams;
            // Shared mode gives every button itemWidth; wrap mode lets each button size to its
            // text plus horizontal padding.
            if (!wrapContentWidth) {
                lparams = new RadioGroup.LayoutParams(itemWidth, DpUtilsKt.dpToPx(getContext(),28));
            }
            else {
                lparams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, DpUtilsKt.dpToPx(getContext(), 28));
            }
            lparams.setMargins(0, DpUtilsKt.dpToPx(getContext(), 2), 0, 0);
            if (wrapContentWidth) {
                b.setPadding((int)horizontalPadding, 0, (int)horizontalPadding, 0);
            }
            b.setLayoutParams(lparams);
            b.setBackgroundColor(Color.TRANSPARENT);
            b.setGravity(Gravity.CENTER);
            b.setText(s);
            int viewId = View.generateViewId();
            buttonIds.add(viewId);
            b.setId(viewId);
            // A null button drawable removes the radio circle, leaving only the text.
            b.setButtonDrawable(null);
            b.setTextColor(Color.parseColor("#3F4044"));
            b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            group.addView(b);
        }
        // RadioGroup keeps a single listener, so the one made on each rebuild replaces any earlier
        // one.
        group.setOnCheckedChangeListener(new SegmentCheckListener(this));
    }

    /**
     * Whether each button wraps its own title instead of sharing a common item width.
     */
    public final boolean wrapContentWidth;

    /**
     * Resizes the indicator to the button at the given position when buttons wrap their content.
     */
    public final void alignIndicatorTo(int i) {
        if (!wrapContentWidth) {
            return;
        }
        ThViewSegmentBinding b = binding;
        if (i >= b.radioGroup.getChildCount() || i < 0) {
            return;
        }
        View childButton = b.radioGroup.getChildAt(i);
        if (childButton == null) {
            return;
        }

        // A button not yet laid out reports 0, so it is measured with UNSPECIFIED specs to get its
        // natural width, padding included.
        int childButtonWidth = childButton.getMeasuredWidth();
        if (childButtonWidth <= 0) {
            int wms = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int hms = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            childButton.measure(wms, hms);
            childButtonWidth = childButton.getMeasuredWidth();
        }

        View indicator = b.indicator;
        ViewGroup.LayoutParams lp = indicator.getLayoutParams();
        lp.width = childButtonWidth;
        indicator.setLayoutParams(lp);


        // r gets this view and the button and runs on the main looper at least 10 ms later, after
        // the new width is set.
        a_2 r = new a_2(9, this, childButton);
        new Handler(Looper.getMainLooper()).postDelayed(r, 10);
    }


    public void setTitles(@Nullable List<String> titles)
    {
        if (titles == null) {
            // Null is treated as an empty list: the group is emptied and itemWidth falls back to
            // minWidth.
            titles = new ArrayList<>();
        }

        this.titles = titles.toArray(new String[0]);
        // Measured first because buildButtons measures only while itemWidth is 0 or less, so a
        // width from older titles would be kept.
        measureItems();
        buildButtons();
        // Re-wraps the old index for the new count, so index 3 with 2 new titles becomes 1; with
        // no titles it returns at once.
        setIndex(index);
    }

    private float calculateWidth(@Nullable CharSequence text, float textSize) {
        // Null or empty text measures 0 without making a Paint; otherwise the width uses the
        // default typeface at textSize.
        if (text == null || text.length() == 0) {
            return 0;
        }
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint.measureText(text.toString());
    }
}
