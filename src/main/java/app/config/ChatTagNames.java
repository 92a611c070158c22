/*
 * Builds a static SparseArray once at class load, mapping key 0 to "_all".
 */
package app.config;

import android.util.SparseArray;

public abstract class ChatTagNames {
    public static final SparseArray tagNames;

    static {
        SparseArray map = new SparseArray(1);
        map.put(0, "_all");
        tagNames = map;
    }
}
