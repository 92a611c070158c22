/*
 * Drawable that fills its bounds with one paint carrying a shadow layer, drawing a colored
 * rectangle with an offset, blurred shadow in shadowColor.
 */
package ui.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public float radius;
    public float dy;
    public float dx;
    public final Paint paint;
    public int shadowColor;

    /**
     * True requests projection, so the framework may draw this onto the nearest ancestor
     * projection receiver rather than the view itself.
     */
    public final boolean isProjected() {
        return true;
    }

    /**
     * Changes to radius, dx, dy or shadowColor take effect only after this call, which reapplies
     * them to the paint and redraws.
     */
    public final void updateShadow() {
        this.paint.setShadowLayer(
                this.radius,
                this.dx,
                this.dy,
                this.shadowColor
        );
        this.invalidateSelf();
    }

    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public void setAlpha(int alpha) {
    }

    public void draw(Canvas canvas) {
        canvas.drawRect(this.getBounds(), this.paint);
    }

    public ShadowDrawable(float dx, float dy, float radius, int shadowColor, int color) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        this.paint = paint;
        this.shadowColor = shadowColor;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
        paint.setColor(Color.TRANSPARENT);
        this.paint.setColor(color);
        this.updateShadow();
        this.updateShadow();
    }
}
