package bindinglookup;

import android.util.SparseArray;

/** Data-binding variable names by BR id; a module without variables knows only "_all" (id 0). */
public final class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }

    private BrIdLookup() {
    }
}
