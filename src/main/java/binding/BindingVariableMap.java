package binding;

import android.util.SparseArray;

/** Data-binding variable names by BR id; a module without variables knows only "_all" (id 0). */
public final class BindingVariableMap {
    public static final SparseArray<String> bindingNames = new SparseArray<>(1);

    static {
        bindingNames.put(0, "_all");
    }

    private BindingVariableMap() {
    }
}
