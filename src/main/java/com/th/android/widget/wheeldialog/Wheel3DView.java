package com.th.android.widget.wheeldialog;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wheel.WheelScroller;

/**
 * Wheel that draws its items as if printed on a cylinder turning about the X axis, with the
 * drawable half height as its radius.
 */
public class Wheel3DView extends WheelView {

    public final Camera camera = new Camera();

    public final Matrix matrix = new Matrix();


    @Override
    public final void drawItem(final Canvas canvas, final int position, final int offset) {
        CharSequence itemText = this.getCyclicItem(position);
        if (itemText == null){
            return;
        }
        int heightOfCurrentItem;
        // measure the full height of this to represent the max part of a circle
        int drawItemHeight = (this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()) / 2;
        // index of the item at the current scroll offset.
        WheelScroller scroller = this.scroller;
        int scrollItemHeight = scroller.view.itemHeight;
        // Index of the item at the scroller offset, with a guard for itemHeight 0 before
        // measuring. Example: offset 250 and itemHeight 50 give 5.
        int currentIndex = scrollItemHeight == 0 ? 0 : scroller.offset / scrollItemHeight;
        // Signed distance of this item from the centre, positive below and negative above.
        // Example: position 7, index 5, itemHeight 50, offset 10 give 90. Items farther than a
        // quarter circumference (π·r/2) lie past 90° and are skipped.
        heightOfCurrentItem = (position - currentIndex) * itemHeight - offset;
        // out of layout?
        if (Math.abs(heightOfCurrentItem) > Math.PI * drawItemHeight / 2)
            return;
        // calculates the center X and Y position of this view
        int  outerCenterX = (int) centerRect.centerX();
        int centerY  = centerRect.centerY();
        // value to represent a rotating part of a circle.
        double angle = heightOfCurrentItem / (double) drawItemHeight;
        // preparations for axis-X rotation.
        float rotation = (float) Math.toDegrees(-angle);
        // The angle is distance over radius in radians. Example: radius 100 and distance 90 give
        // 0.9 rad (about 51.6°), translateY ≈ 78 and translateZ ≈ 38.
        float translateY = (float) (drawItemHeight * Math.sin(angle));
        float translateZ = (float) (drawItemHeight * (1.0 - Math.cos(angle)));
        // spacing when drawing outer-item-text
        float outerSpacing = getTextSize() * 0.05f;
        // fades the item text the farther it is rotated.
        int alpha = Math.max(0, (int) (0xFF * Math.cos(angle * 1.3)));
        // measures the spacing for different item text.
        final TextPaint adjustedPaint = textPaint;
        // Alpha follows cos(angle·1.3) and reaches 0 near 1.21 rad, before the π/2 cutoff; at 0.9
        // rad it is about 99. Both offsets equal half of lowerRect's width, whatever the paint or
        // text.
        int x1 = measureTextOffset(adjustedPaint, itemText);
        final TextPaint outerPaint = selectedTextPaint;
        int x2 = measureTextOffset(outerPaint, itemText);
        //// lower and center
        if (heightOfCurrentItem > 0 && heightOfCurrentItem < itemHeight) {
            // draws the centre part of the item text
            canvas.save();
            // An item that overlaps the centre band is drawn twice: the part inside centerRect
            // uses the selected paint, and the rest is clipped to lowerRect with the faded paint.
            canvas.translate(outerSpacing, 0);
            // clips it with the center rect
            canvas.clipRect(centerRect);
            drawRotatedText(canvas, itemText, x2, centerY, translateY, translateZ, rotation, outerPaint);
            canvas.restore();
            // draws the item text.
            adjustedPaint.setAlpha(alpha);
            // Each clip is undone by restore, so the next part is not clipped by the previous rect
            // or shifted by outerSpacing.
            canvas.save();
            canvas.clipRect(lowerRect);
            drawRotatedText(canvas, itemText, x1, centerY, translateY, translateZ, rotation, adjustedPaint);
            canvas.restore();
            //// lower only
        } else if (heightOfCurrentItem >= itemHeight) {
            // draws the item text.
            adjustedPaint.setAlpha(alpha);
            canvas.save();
            canvas.clipRect(lowerRect);
            drawRotatedText(canvas, itemText, x1, centerY, translateY, translateZ, rotation, adjustedPaint);
            canvas.restore();
            //// upper and center
        } else if (heightOfCurrentItem < 0 && heightOfCurrentItem > -itemHeight) {
            // draws the centre part of the item text
            canvas.save();
            // This is the mirror of the lower case, with the remainder clipped to upperRect.
            canvas.translate(outerSpacing, 0);
            // clips it with the center rect
            canvas.clipRect(centerRect);
            drawRotatedText(canvas, itemText, x2, centerY, translateY, translateZ, rotation, outerPaint);
            canvas.restore();
            // draws the item text.
            adjustedPaint.setAlpha(alpha);
            canvas.save();
            canvas.clipRect(upperRect);
            drawRotatedText(canvas, itemText, x1, centerY, translateY, translateZ, rotation, adjustedPaint);
            canvas.restore();
            //// upper only
        } else if (heightOfCurrentItem <= -itemHeight) {
            // draws the item text.
            adjustedPaint.setAlpha(alpha);
            canvas.save();
            canvas.clipRect(upperRect);
            drawRotatedText(canvas, itemText, x1, centerY, translateY, translateZ, rotation, adjustedPaint);
            canvas.restore();
        } else {
            // draws the item text in the center
            canvas.save();
            // Only an item at distance exactly 0 reaches here; it is drawn once with the selected
            // paint and is not faded.
            canvas.translate(outerSpacing, 0);
            // clips it with the center rect.
            canvas.clipRect(centerRect);
            drawRotatedText(canvas, itemText, x2, centerY, translateY, translateZ, rotation, outerPaint);
            canvas.restore();
        }
    }

    /**
     * Draws the rotated text item.
     */
    public final void drawRotatedText(Canvas canvas, CharSequence text, float centerX, float centerY, float translateY, float translateZ, float angle, TextPaint paint) {
        // canvas dims
        final int viewWidth = getWidth();
        // initializes the rotation degree.
        final Camera camera = this.camera;
        // save and restore keep the transforms from building up on the shared Camera from one item
        // to the next.
        camera.save();
        camera.translate(0, 0, translateZ);
        camera.rotateX(angle);
        // derived matrix rule by this camera.
        Matrix matrix = this.matrix;
        camera.getMatrix(matrix);
        camera.restore();
        // calculates the position of text.
        float finalCenterY = centerY + translateY;
        // prepares the text size.
        float originalTextSize = paint.getTextSize();
        // measure the text.
        float textHeight = originalTextSize;
        float textWidth = paint.measureText(text, 0, text.length());
        // applying the matrix rule for the camera to these text bounds.
        float[] bounds = {
                0, 0,
                textWidth, 0,
                0, textHeight,
                textWidth, textHeight
        };
        // The pre and post translations move the rotation pivot from the origin to (centerX,
        // finalCenterY).
        matrix.preTranslate(-centerX, -finalCenterY);
        matrix.postTranslate(centerX, finalCenterY);
        // Only the mapped top-edge x values are read below, to get the projected text width.
        matrix.mapPoints(bounds);
        // calculates the new text width.
        float px0 = bounds[0];
        float px1 = bounds[2];
        textWidth = Math.abs(px1 - px0);
        // updates the text size so it would fit to the view bounds horizontally
        if (textWidth > viewWidth) {
            // Shrinks the text to fit the view width. Example: viewWidth 300, projected width 400
            // and size 40 give 30.
            float targetTextSize = viewWidth / textWidth * originalTextSize;
            // The paint is shared, so its original size is restored after drawing.
            paint.setTextSize(targetTextSize);
        }
        // drawing the text inside the view
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // top is negative, so subtracting the midpoint of top and bottom centres the glyphs
        // vertically on finalCenterY.
        int offset = (int) ((fontMetrics.top + fontMetrics.bottom) / 2);
        // This changes the canvas matrix for the rest of the draw; the callers wrap each call in
        // save and restore.
        canvas.concat(matrix);
        canvas.drawText(text, 0, text.length(), centerX, finalCenterY - offset, paint);
        // reverts the text size
        paint.setTextSize(originalTextSize);
    }

    /**
     * Returns the horizontal offset for drawing an item text.
     *
     * @param paint the paint object which contains the measured text.
     * @param text the text to be measured.
     *
     * @return half the width of the lower rect.
     */
    public final int measureTextOffset(final TextPaint paint, final CharSequence text){
        // measures the text size.
        paint.measureText(text, 0, text.length());
        // calculates the offset from the rect widths.
        float offset = lowerRect.width() / 2;
        offset += (float) centerRect.width() * 0;
        return (int) offset;
    }

    @Override
    public int getPrefHeight() {
        // itemCount items fill half the circumference, so the height is that diameter. Example: 5
        // × 50 × 2 / π ≈ 159 plus padding.
        return getPaddingTop() + getPaddingBottom() + (int)(itemCount * itemHeight * 2 / Math.PI);
    }



    public Wheel3DView(@NonNull Context context){
        this(context, null);
        Log.i("th", "Wheel3DVie() called");
    }

    public Wheel3DView(@NonNull Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
    }

}
