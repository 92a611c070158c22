/*
 * Base for drawables that fill shapes with one shared Paint; color, alpha and color-filter calls
 * write straight into that paint, which subclasses draw with.
 */
package app.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class PaintedDrawable extends Drawable {

    /**
     * Built in the initializer as an anti-aliased fill in opaque gray 0xFFAAAAAA.
     */
    public final Paint paint;

    public final void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, reported whatever the paint's alpha.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }
}
