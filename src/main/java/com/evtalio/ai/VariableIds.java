/*
 * Fills a static SparseArray during class initialization, mapping keys 0 to 3 to "_all", "chosen",
 * "isEdit" and "state".
 */
package com.evtalio.ai;

import android.util.SparseArray;

public abstract class VariableIds {
    public static final SparseArray variables;

    static {
        SparseArray sparseArrayVariables = variables = new SparseArray<>(4);
        sparseArrayVariables.put(0, "_all");
        sparseArrayVariables.put(1, "chosen");
        sparseArrayVariables.put(2, "isEdit");
        sparseArrayVariables.put(3, "state");
    }
}
