/*
 * Wraps another Drawable, held in the public drawable field, and hands nearly every drawing,
 * sizing, state, tint, hotspot, alpha and filter call straight to it. Callbacks from the inner
 * drawable (invalidate, schedule, unschedule) are re-issued as this wrapper's own, so the host
 * only ever deals with the wrapper. Every method is final, so subclasses cannot change this
 * forwarding. The field must be assigned before the drawable is used.
 */
package drawable.wrappers;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public abstract class DelegatingDrawable extends Drawable implements Drawable.Callback {
    /**
     * Every forwarding method dereferences this field, so a call made while it is null throws
     * NullPointerException. Assigning it does not make this object the inner drawable's callback,
     * and the callback methods below only receive calls once it is.
     */
    public Drawable drawable;

    @Override
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public final Region getTransparentRegion() {
        // Forwarded as is, so the transparent region is the inner drawable's own.
        return this.drawable.getTransparentRegion();
    }

    @Override
    public final Drawable getCurrent() {
        // Returns whatever the inner drawable reports as current, not this wrapper.
        return this.drawable.getCurrent();
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return this.drawable.getPadding(rect);
    }

    @Override
    public final int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    @Override
    public final int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    @Override
    public final int[] getState() {
        return this.drawable.getState();
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || this.drawable.setVisible(visible, restart);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        // The tint and mirroring calls go through DrawableCompat, which applies them in a way that
        // works across Android API levels instead of calling the platform methods directly.
        DrawableCompat.setTintMode(this.drawable, mode);
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        DrawableCompat.setTintList(this.drawable, colorStateList);
    }

    @Override
    public final void setTint(int tint) {
        DrawableCompat.setTint(this.drawable, tint);
    }

    @Override
    public final void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(this.drawable, left, top, right, bottom);
    }

    @Override
    public final void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(this.drawable, x, y);
    }

    @Override
    public final boolean setState(int[] stateSet) {
        // super.setState is not called, but getState and isStateful also read the inner drawable,
        // so the three stay consistent with each other.
        return this.drawable.setState(stateSet);
    }

    @Override
    public final void setFilterBitmap(boolean filter) {
        this.drawable.setFilterBitmap(filter);
    }

    @Override
    public final void setDither(boolean dither) {
        this.drawable.setDither(dither);
    }

    @Override
    public final void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(this.drawable, mirrored);
    }

    @Override
    public final boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(this.drawable);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        // The drawable argument is ignored, and the runnable is unscheduled as if this wrapper had
        // posted it.
        unscheduleSelf(runnable);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        // Scheduling requests from the inner drawable are posted through this wrapper's own
        // callback with the same time.
        scheduleSelf(runnable, when);
    }

    @Override
    public final void setChangingConfigurations(int configs) {
        this.drawable.setChangingConfigurations(configs);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public final void jumpToCurrentState() {
        this.drawable.jumpToCurrentState();
    }

    @Override
    public final boolean isStateful() {
        return this.drawable.isStateful();
    }

    @Override
    public final boolean onLevelChange(int level) {
        // Drawable.setLevel calls this hook and uses the returned flag to decide whether to
        // invalidate, so the inner drawable's answer decides it.
        return this.drawable.setLevel(level);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        // The new bounds are copied to the inner drawable, because draw passes the canvas on
        // unchanged and the inner drawable paints inside its own bounds.
        this.drawable.setBounds(rect);
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // A repaint request from the inner drawable becomes one from this wrapper, so the host's
        // callback sees the object it actually holds.
        invalidateSelf();
    }
}
