package binding;

import java.util.HashMap;

/** Data-binding layout ids by view tag ("layout/name_0"); a module without bound layouts has none. */
public final class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    private LayoutIdMap() {
    }
}
