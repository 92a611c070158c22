package bindinglookup;

import java.util.HashMap;

/** Data-binding layout ids by view tag ("layout/name_0"); a module without bound layouts has none. */
public final class MealActionCallback {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);

    private MealActionCallback() {
    }
}
