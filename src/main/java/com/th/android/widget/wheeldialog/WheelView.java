/*
 * A vertical picker that draws text entries as a wheel, with the selected entry in a highlighted
 * centre band between two divider lines. Touches and scroll steps go to a WheelScroller, which
 * holds the position. onDraw reads its item index and pixel offset to place each row, and the
 * scroller calls notifyWheelChanged and notifyWheelConfirmChanged so that registered listeners
 * hear of changes. Entries, sizes and colours come from XML attributes or from the setters.
 * Measuring, the band layout in onSizeChanged and drawing all build on itemHeight and itemCount.
 */
package com.th.android.widget.wheeldialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.android.widget.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import wheel.OnWheelChangedListener;
import wheel.OnWheelConfirmChangedListener;
import wheel.WheelScroller;

/**
 * A vertical wheel of text entries: the entry in the centre band is the selected one. Dragging
 * and flinging scroll it; it always settles on an entry.
 */
public class WheelView extends View {
    /**
     * When true, getCyclicItem wraps positions past either end round to the other end.
     */
    public boolean cyclic;
    /** Number of entries visible at once. */
    public int itemCount;
    /**
     * A value of 0 or less makes getPrefWidth take the width of the widest entry instead.
     */
    public int itemWidth;
    public int itemHeight;

    /**
     * These are the bands above, at and below the selected row, set in onSizeChanged. drawItem
     * clips text to each band, so a row crossing a divider changes colour at the line.
     */
    public final Rect upperRect = new Rect();
    public final Rect centerRect = new Rect();
    public final Rect lowerRect = new Rect();

    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint selectedTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fills the centre band, and stays transparent unless wheelHighlightColor is given.
     */
    public final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Holds the scroll position: touches, computeScroll and index queries all go to it.
     */
    public final WheelScroller scroller;

    private final List<CharSequence> entries = new ArrayList<>();

    private OnWheelChangedListener onWheelChangedListener;
    private Function3<? super WheelView, ? super Integer, ? super Integer, Unit> onWheelChangedCallback;
    private OnWheelConfirmChangedListener onWheelConfirmChangedListener;

    public WheelView(@NonNull Context context) {
        this(context, null);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        try {
            cyclic = a.getBoolean(R.styleable.WheelView_wheelCyclic, false);
            itemCount = a.getInt(R.styleable.WheelView_wheelItemCount, 5);
            itemWidth = a.getDimensionPixelOffset(R.styleable.WheelView_wheelItemWidth, 0);
            // The default row height is 40dp rounded to whole pixels: at density 1.5, 40 * 1.5 +
            // 0.5 = 60.5, which the cast turns into 60.
            itemHeight = a.getDimensionPixelOffset(R.styleable.WheelView_wheelItemHeight, (int) (40 * density + 0.5f));
            float textSize = a.getDimension(R.styleable.WheelView_wheelTextSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            textPaint.setTextSize(textSize);
            selectedTextPaint.setTextSize(textSize);
            textPaint.setColor(a.getColor(R.styleable.WheelView_wheelTextColor, Color.GRAY));
            selectedTextPaint.setColor(a.getColor(R.styleable.WheelView_wheelSelectedTextColor, Color.BLACK));
            dividerPaint.setColor(a.getColor(R.styleable.WheelView_wheelDividerColor, Color.LTGRAY));
            // Divider lines are 1dp thick, which is density pixels.
            dividerPaint.setStrokeWidth(density);
            highlightPaint.setColor(a.getColor(R.styleable.WheelView_wheelHighlightColor, Color.TRANSPARENT));
            CharSequence[] texts = a.getTextArray(R.styleable.WheelView_wheelEntries);
            // Entries can come from the wheelEntries array attribute; without it the list stays
            // empty until setEntries is called.
            if (texts != null) entries.addAll(Arrays.asList(texts));
        } finally {
            a.recycle();
        }
        // Centre alignment makes the x passed to drawText the middle of the text, which drawItem
        // sets to the band's centre.
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        scroller = new WheelScroller(context, this);
    }

    // ---- entries and selection ----

    public void setEntries(Collection<? extends CharSequence> items) {
        entries.clear();
        if (items != null) entries.addAll(items);
        // The scroller is reset after the list changes, and a null collection leaves the wheel
        // empty.
        scroller.reset();
        // A new layout is requested because the preferred width can depend on the entries.
        requestLayout();
        invalidate();
    }

    public int getItemSize() {
        return entries.size();
    }

    /** The entry at index, or null outside 0 until getItemSize(). */
    @Nullable
    public CharSequence getItemAt(int index) {
        // For example, index -1 or getItemSize() both give null.
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /** The entry drawn at a wheel position: wraps round when cyclic, else null past the ends. */
    @Nullable
    public CharSequence getCyclicItem(int position) {
        int size = entries.size();
        if (size == 0) return null;
        // The double modulo brings negative positions into range: with 5 entries, position -2
        // gives ((-2 % 5) + 5) % 5 = 3, and position 7 gives 2.
        if (cyclic) return entries.get(((position % size) + size) % size);
        return getItemAt(position);
    }

    public int getCurrentIndex() {
        return scroller.getCurrentIndex();
    }

    public void setCurrentIndex(int index) {
        setCurrentIndex(index, false);
    }

    public void setCurrentIndex(int index, boolean animated) {
        scroller.setCurrentIndex(index, animated);
    }

    // ---- look ----

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextPaint.setColor(color);
        invalidate();
    }

    /** Size in sp for both the entries and the selected entry. */
    public void setTextSize(int sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        textPaint.setTextSize(px);
        selectedTextPaint.setTextSize(px);
        // A new layout is requested because, when itemWidth is 0 or less, the measured width
        // depends on the text size.
        requestLayout();
        invalidate();
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    // ---- listeners ----

    /** Told on every change of the centre entry, also while scrolling. */
    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    /** Told (view, old index, new index) on every change of the centre entry, also while scrolling. */
    public void setOnWheelChangedListener(Function3<? super WheelView, ? super Integer, ? super Integer, Unit> listener) {
        onWheelChangedCallback = listener;
    }

    /** Told (view, old index, new index) once the wheel settles on another entry. */
    public void setOnWheelConfirmChangedListener(OnWheelConfirmChangedListener listener) {
        onWheelConfirmChangedListener = listener;
    }

    /** Called by the scroller when the centre entry changes. */
    public void notifyWheelChanged(int oldIndex, int newIndex) {
        // Both listener forms may be set at once. The plain listener is told first and gets only
        // the view, and the callback also gets both indexes.
        if (onWheelChangedListener != null) onWheelChangedListener.onWheelChanged(this);
        if (onWheelChangedCallback != null) onWheelChangedCallback.invoke(this, oldIndex, newIndex);
    }

    /** Called by the scroller when the wheel settles on another entry. */
    public void notifyWheelConfirmChanged(int oldIndex, int newIndex) {
        if (onWheelConfirmChangedListener != null) onWheelConfirmChangedListener.onWheelChanged(this, oldIndex, newIndex);
    }

    // ---- measuring and drawing ----

    public int getPrefWidth() {
        int width = itemWidth;
        if (width <= 0) {
            for (CharSequence entry : entries) {
                // Each entry is measured with the selected paint, which shares its size with the
                // plain paint.
                width = Math.max(width, (int) Math.ceil(selectedTextPaint.measureText(entry, 0, entry.length())));
            }
        }
        return getPaddingLeft() + getPaddingRight() + width;
    }

    public int getPrefHeight() {
        // For example, 5 visible rows of 40 px give 200 px plus the vertical padding.
        return getPaddingTop() + getPaddingBottom() + itemHeight * itemCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the preferred size unless the parent's spec is exact or smaller.
        setMeasuredDimension(resolveSize(getPrefWidth(), widthMeasureSpec),
                resolveSize(getPrefHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int left = getPaddingLeft();
        int right = w - getPaddingRight();
        int top = getPaddingTop();
        int bottom = h - getPaddingBottom();
        int centerY = (top + bottom) / 2;
        // For an odd height the band stays exactly itemHeight tall: with itemHeight 41 and centerY
        // 100, the top is 100 - 20 = 80 and the bottom is 100 + 41 - 20 = 121.
        centerRect.set(left, centerY - itemHeight / 2, right, centerY + itemHeight - itemHeight / 2);
        upperRect.set(left, top, right, centerRect.top);
        lowerRect.set(left, centerRect.bottom, right, bottom);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(centerRect, highlightPaint);
        int index = scroller.getItemIndex();
        int offset = scroller.getItemOffset();
        // This covers more than the visible rows on each side: with itemCount 5, half is (5 + 1) /
        // 2 + 1 = 4, so nine positions, index - 4 to index + 4, are drawn, and the clip removes
        // whatever falls outside the view.
        int half = (itemCount + 1) / 2 + 1;
        for (int i = index - half; i <= index + half; i++) {
            drawItem(canvas, i, offset);
        }
        // The dividers are drawn after the entries so that they lie on top of the text.
        canvas.drawLine(centerRect.left, centerRect.top, centerRect.right, centerRect.top, dividerPaint);
        canvas.drawLine(centerRect.left, centerRect.bottom, centerRect.right, centerRect.bottom, dividerPaint);
    }

    /**
     * Draws the entry at position, offset px past the current centre entry: inside the centre band
     * with the selected paint, above and below it with the plain paint.
     */
    public void drawItem(Canvas canvas, int position, int offset) {
        CharSequence text = getCyclicItem(position);
        // Positions with no entry, either past the ends of a non-cyclic wheel or on an empty
        // wheel, are skipped.
        if (text == null) return;
        int centerX = centerRect.centerX();
        // Each row sits itemHeight from its neighbour and is moved up by offset: with itemHeight
        // 40, centre index 10, position 12 and offset 15, y is centerY + 80 - 15.
        int y = centerRect.centerY() + (position - scroller.getItemIndex()) * itemHeight - offset;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting the middle of the font's top and bottom puts the vertical centre of the text
        // on y.
        float baseline = y - (fm.top + fm.bottom) / 2;
        // The same text is drawn three times, each time clipped to one band, so the part inside
        // the centre band uses the selected paint and the rest uses the plain paint.
        canvas.save();
        canvas.clipRect(upperRect);
        canvas.drawText(text, 0, text.length(), centerX, baseline, textPaint);
        canvas.restore();
        canvas.save();
        canvas.clipRect(lowerRect);
        canvas.drawText(text, 0, text.length(), centerX, baseline, textPaint);
        canvas.restore();
        canvas.save();
        canvas.clipRect(centerRect);
        canvas.drawText(text, 0, text.length(), centerX, baseline, selectedTextPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touch handling, dragging and flinging included, is decided by the scroller.
        return scroller.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // The view system calls this while drawing, and the work is left to the scroller.
        scroller.computeScroll();
    }
}
