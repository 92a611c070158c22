package bindingids;

import android.util.SparseArray;

/** Data-binding variable names by BR id; a module without variables knows only "_all" (id 0). */
public final class BrNames {
    public static final SparseArray<String> byId = new SparseArray<>(1);

    static {
        byId.put(0, "_all");
    }

    private BrNames() {
    }
}
