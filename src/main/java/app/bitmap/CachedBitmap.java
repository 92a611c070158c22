/*
 * Immutable record of a bitmap with its extras map and an int size; the three references are set
 * once in the constructor.
 */
package app.bitmap;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;
    public final int size;

    public CachedBitmap(Bitmap bitmap, Map<String, Object> extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
