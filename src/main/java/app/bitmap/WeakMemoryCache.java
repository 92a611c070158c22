/*
 * Keeps weakly referenced bitmaps or images per cache key, each key mapping to a list kept in
 * descending size order. There are two insertion paths: put stores coil Bitmap entries and sweeps
 * them with clearCollected, and putImage stores coil3 Image entries and sweeps them with
 * trimIfNeeded. Both paths share putCount, so the eleventh insert since the last sweep triggers a
 * sweep that drops garbage-collected entries and any key left with an empty list. put and putImage
 * lock the instance, but the sweeps take no lock of their own and are called from inside those
 * methods.
 */
package app.bitmap;

import android.graphics.Bitmap;

import coil.memory.RealWeakMemoryCache;
import app.cache.key.CacheKey;

import coil.memory.MemoryCache;

import coil3.Image;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;


public final class WeakMemoryCache {

    /**
     * Number of inserts since the last sweep; put and putImage both advance it, and each sweep
     * resets it to 0.
     */
    public int putCount;
    /**
     * Maps each key to its entry list, ordered by descending size; a sweep removes any key whose
     * list becomes empty.
     */
    public final LinkedHashMap<Object, ArrayList<Object>> entries;

    /**
     * Both branches build the same empty map, so every kind value gives the same starting state.
     */
    public WeakMemoryCache(int kind) {
        switch (kind) {
            case 1:
                entries = new LinkedHashMap<>();
                return;
            default:
                entries = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Not synchronized itself; put calls it while holding the instance lock. It also resets
     * putCount, which restarts the eleven-insert cadence.
     */
    public void clearCollected() {
        putCount = 0;
        Iterator<Map.Entry<Object, ArrayList<Object>>> it =
                entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Object, ArrayList<Object>> entry = it.next();
            ArrayList<Object> list = entry.getValue();
            int size = list.size();
            // firstOrNull returns null for an empty list, so empty lists are removed here along
            // with lists whose single bitmap has been collected.
            if (size <= 1) {
                RealWeakMemoryCache.InternalValue bitmapEntry = (RealWeakMemoryCache.InternalValue) CollectionsKt.firstOrNull(list);
                Reference<?> reference =
                        bitmapEntry != null ? bitmapEntry.getBitmap() : null;
                Bitmap bitmap = reference != null ? (Bitmap) reference.get() : null;
                if (bitmap == null) {
                    it.remove();
                }
            } else {
                // removed counts deletions so far, and each removal shifts later items left, so i
                // - removed points at the original i-th item. Example: for [A collected, B, C
                // collected], i=0 removes A at index 0, i=1 reads B at index 0, and i=2 removes C
                // at index 1, leaving [B].
                int removed = 0;
                for (int i = 0; i < size; i++) {
                    RealWeakMemoryCache.InternalValue bitmapEntry = (RealWeakMemoryCache.InternalValue) list.get(i - removed);
                    boolean collected = bitmapEntry.getBitmap().get() == null;
                    if (collected) {
                        list.remove(i - removed);
                        removed++;
                    }
                }
                if (list.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Counts this insert, then sweeps coil3 entries only if putCount was already 10 before the
     * increment. Starting from 0, calls 1 to 10 only count, and call 11 resets the count to 0 and
     * sweeps.
     */
    public void trimIfNeeded() {
        int count = putCount;
        putCount = count + 1;
        if (count >= 10) {
            putCount = 0;
            Iterator<Map.Entry<Object, ArrayList<Object>>> it =
                    entries.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Object, ArrayList<Object>> entry = it.next();
                ArrayList<Object> list = entry.getValue();
                int size = list.size();
                if (size <= 1) {
                    // Same sweep as clearCollected, but for coil3 entries holding Image references.
                    coil3.memory.RealWeakMemoryCache.InternalValue cacheEntry = (coil3.memory.RealWeakMemoryCache.InternalValue) CollectionsKt.firstOrNull(list);
                    Reference<Image> reference =
                            cacheEntry != null ? cacheEntry.getImage() : null;
                    Image image = reference != null ? reference.get() : null;
                    if (image == null) {
                        it.remove();
                    }
                } else {
                    int removed = 0;
                    for (int i = 0; i < size; i++) {
                        coil3.memory.RealWeakMemoryCache.InternalValue cacheEntry = (coil3.memory.RealWeakMemoryCache.InternalValue) list.get(i - removed);
                        boolean collected = cacheEntry.getImage().get() == null;
                        if (collected) {
                            list.remove(i - removed);
                            removed++;
                        }
                    }
                    if (list.isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Inserts a weak entry while keeping the list in descending size order. With sizes [300, 200,
     * 100], a new bitmap of size 200 skips 300 and stops at index 1, giving [300, new 200, 200,
     * 100], so a newer entry goes ahead of older ones of equal size.
     */
    public synchronized void put(MemoryCache.Key key, Bitmap bitmap,
                                 Map<String, Object> extras, int size) {
        ArrayList<Object> list = entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(key, list);
        }
        RealWeakMemoryCache.InternalValue entry = new RealWeakMemoryCache.InternalValue(System.identityHashCode(bitmap), new WeakReference<>(bitmap), extras, size);

        int n = list.size();
        int i = 0;
        while (true) {
            // No existing entry was smaller than or equal to the new size, so the new entry is
            // appended last.
            if (i >= n) {
                list.add(entry);
                break;
            }
            RealWeakMemoryCache.InternalValue existing = (RealWeakMemoryCache.InternalValue) list.get(i);
            if (size < existing.getSize()) {
                i++;
            } else {
                // Put before.
                if (existing.getIdentityHashCode() == entry.getIdentityHashCode() && existing.getBitmap().get() == bitmap) {
                    list.set(i, entry);
                } else {
                    list.add(i, entry);
                }
                break;
            }
        }

        // Post-increment: the check sees the old count, so the sweep runs on the eleventh insert
        // since the last reset.
        if (putCount++ >= 10) {
            clearCollected();
        }
    }

    /**
     * Uses the same descending-size insertion as put, but for coil3 images with a long size; here
     * the same-object check compares only the weak referent, with no identity hash.
     */
    public synchronized void putImage(CacheKey key, Image bitmap, Map<String, Object> extras, long size) {
        ArrayList<Object> list = entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(key, list);
        }
        coil3.memory.RealWeakMemoryCache.InternalValue entry = new coil3.memory.RealWeakMemoryCache.InternalValue(new WeakReference<Image>(bitmap), extras, size);
        if (list.isEmpty()) {
            // 最大的放在最前面
            list.add(entry);
        } else {
            boolean inserted = false;
            int size2 = list.size();
            for (int i = 0; i < size2; i++) {
                final coil3.memory.RealWeakMemoryCache.InternalValue listCacheEntry = (coil3.memory.RealWeakMemoryCache.InternalValue) list.get(i);
                if (size >= listCacheEntry.getSize()) {
                    if (listCacheEntry.getImage().get() == bitmap) {
                        list.set(i, entry);
                    } else {
                        // Put before.
                        list.add(i, entry);
                    }
                    inserted = true;
                    break;
                }
            }
            // Every existing entry was larger than the new one, so it goes at the end.
            if (!inserted) {
                list.add(entry);
            }
        }
        // Counts this insert and, on the eleventh since the last reset, sweeps collected images.
        trimIfNeeded();
    }
}
