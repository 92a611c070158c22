package app.graphics;

/** Alpha helpers of CompatPaint. */
public final class AlphaMath {
    /** The alpha as a colour's alpha byte: clamped to 0..255. */
    public static int toAlphaByte(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }
}
