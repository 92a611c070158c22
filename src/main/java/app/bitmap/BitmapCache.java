/*
 * Contract for storing and looking up bitmaps by memory-cache key, plus trimming by an int
 * argument.
 */
package app.bitmap;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface BitmapCache {
    BitmapValue get(MemoryCache.Key key);
    void put(MemoryCache.Key key, Bitmap bitmap, Map<String, Object> extras);

    void trim(int i);
}
