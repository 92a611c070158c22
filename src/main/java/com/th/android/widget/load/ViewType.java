/*
 * Item kinds, each paired with an int code that getValue returns: ITEM is 0, UNKNOWN is -1 and
 * FOOTER is -2.
 */
package com.th.android.widget.load;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewType {
    UNKNOWN(-1),
    FOOTER(-2),
    ITEM(0);
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Each code is distinct, so every code maps back to exactly one constant.
     */
    ViewType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
