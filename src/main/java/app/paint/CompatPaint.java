/*
 * Paint subclass whose mode field chooses between plain Paint behaviour and a compatibility path.
 * With mode 0, setAlpha passes its argument through AlphaMath.toAlphaByte and, below Android R,
 * writes the result into the colour's top byte instead of calling Paint.setAlpha; setTextLocales
 * is ignored. Any other mode passes both calls straight to Paint.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import app.graphics.AlphaMath;

public final class CompatPaint extends Paint {

    // 0 applies the compatibility behaviour, any other value defers to Paint.
    public final int mode;

    public CompatPaint() {
        super();
        this.mode = 0;
    }

    public CompatPaint(PorterDuff.Mode porterDuffMode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the xfermode is set after super so it applies to this
        // paint.
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    public CompatPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (mode != 0) {
            super.setAlpha(alpha);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Keeps RGB and drops the old alpha, e.g. 0x80FF0000 becomes 0x00FF0000 before the new
            // alpha byte is ORed into bits 24–31.
            int opaqueColor = this.getColor() & 0xFFFFFF;
            int alphaQuart4Bit = AlphaMath.toAlphaByte(alpha);
            int newColor = alphaQuart4Bit << 24 | opaqueColor;
            this.setColor(newColor);
        } else {
            super.setAlpha(AlphaMath.toAlphaByte(alpha));
        }
    }

    private void applyLocales(LocaleList locales) {
    }

    @Override
    public final void setTextLocales(LocaleList locales) {
        // In mode 0 the call is dropped, so the text locales stay as they were.
        if (mode != 0) {
            super.setTextLocales(locales);
        }
    }

}
