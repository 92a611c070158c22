/*
 * Draws a twelve-spoke loading spinner that turns in 30° steps. A repeating ValueAnimator feeds
 * onAnimationUpdate, which snaps the value to a multiple of 30, stores it in angle and
 * invalidates. draw then rotates the canvas by that angle and paints one cached capsule path
 * twelve times. start registers the update listener and stop removes it, so updates arrive only
 * between the two calls.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class SpinnerDrawable extends PaintedDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    /**
     * Degrees; after the first update it is a multiple of 30 from 30 to 3600, and 3600 turns the
     * canvas the same as 0.
     */
    public int angle = 0;
    /**
     * The size the path was last built for. With 0×0 bounds on the first draw the path is never
     * built and nothing shows.
     */
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public final Path path = new Path();

    public final ValueAnimator animator;
    {
        // The range 30 to 3600 covers almost ten full turns in each ten-second cycle.
        this.animator = ValueAnimator.ofInt(30, 3600);
        this.animator.setDuration(10000L);
        // A null interpolator gives linear timing, so the spinner turns at a steady speed.
        this.animator.setInterpolator(null);
        // -1 is INFINITE and 1 is RESTART; the jump from 3600 back to 30 is one 30° step, since
        // 3600 equals 0 modulo 360.
        this.animator.setRepeatCount(-1);
        this.animator.setRepeatMode(1);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Spoke thickness scales with width but never drops below one pixel; width 44 gives 2.
        float strokeWidth = Math.max(1.0F, (float) width / 22.0F);

        if (this.cachedWidth != width || this.cachedHeight != height) {
            this.path.reset();
            // The capsule lies along the right half of the centre line. For 44×44 and stroke 2 it
            // has end circles at x=42 and x=34 and spans x 32–44 and y 20–24.
            float cx = (float) width - strokeWidth;
            float cy = (float) height / 2.0F;
            this.path.addCircle(cx, cy, strokeWidth, Path.Direction.CW);
            float startX = (float) width - strokeWidth * 5.0F;
            this.path.addRect(startX, cy - strokeWidth, cx, cy + strokeWidth, Path.Direction.CW);
            this.path.addCircle(startX, cy, strokeWidth, Path.Direction.CW);
            this.cachedWidth = width;
            this.cachedHeight = height;
        }

        // 12 条辐条，每条旋转 30 度，透明度逐条递增
        int alpha = 68;
        canvas.save();
        // Each loop pass turns a further 30° before drawing, so the first spoke sits at angle+30.
        canvas.rotate((float)this.angle, (float) width / 2.0F, (float) height / 2.0F);
        // Each spoke is drawn after a further 30° turn, with alpha rising by 17 from 68 to 255.
        for (int i = 0; i < 12; i++) {
            // draw sets the shared paint's alpha itself, so it is left at 255 after each frame.
            this.paint.setAlpha(alpha);
            canvas.rotate(30.0F, (float) width / 2.0F, (float) height / 2.0F);
            canvas.drawPath(this.path, this.paint);
            alpha += 17;
        }
        // Undoes all thirteen rotations, so later drawing on the canvas is not rotated.
        canvas.restore();
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Integer division snaps the value down to a multiple of 30, e.g. 95 becomes 90.
        this.angle = (Integer) valueAnimator.getAnimatedValue() / 30 * 30;
        this.invalidateSelf();
    }

    @Override
    public final void start() {
        ValueAnimator animator = this.animator;
        // The listener is added only when the animator is idle, so a repeated start does not
        // register it twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public final void stop() {
        if (this.animator.isRunning()) {
            // Listeners are removed before cancel so the stopped animator no longer invalidates
            // this drawable. stop on an idle animator does nothing.
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }
}
