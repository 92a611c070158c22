/*
 * Immutable holder that pairs a BitmapCache with a WeakMemoryCache, both set once in the
 * constructor.
 */
package app.bitmap;

public final class CachePair {
    public final BitmapCache cache;
    public final WeakMemoryCache memory;

    public CachePair(BitmapCache cache, WeakMemoryCache memory) {
        this.cache = cache;
        this.memory = memory;
    }
}
