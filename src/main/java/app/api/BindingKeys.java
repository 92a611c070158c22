/*
 * Holds a static sparse array that maps key 0 to the name "_all".
 */
package app.api;

import android.util.SparseArray;

public abstract class BindingKeys {
    public static final SparseArray keyNames = new SparseArray(1);

    static {
        keyNames.put(0, "_all");
    }
}
